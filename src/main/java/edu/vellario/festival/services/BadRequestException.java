/*
 * Checked error thrown when a referenced artist or venue ID does not exist.
 */
package edu.vellario.festival.services;

public class BadRequestException extends Exception {
    public BadRequestException() {
        super("Invalid request");
    }
}
