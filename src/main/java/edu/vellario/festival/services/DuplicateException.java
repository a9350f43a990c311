/*
 * Checked error thrown when a saved artist or venue name already exists.
 */
package edu.vellario.festival.services;

public class DuplicateException extends Exception {

    public DuplicateException() {
        super("Duplicate item");
    }
}
