/*
 * Boots Spring, which finds the controllers, service and repositories in this package and its
 * subpackages.
 */
package edu.vellario.festival;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

@SpringBootApplication
public class FestivalApplication {

	public static void main(String[] args) {
		SpringApplication.run(FestivalApplication.class, args);
	}

}
