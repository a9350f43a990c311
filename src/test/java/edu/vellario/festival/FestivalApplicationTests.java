/*
 * Checks only that the Spring application context starts without error.
 */
package edu.vellario.festival;

import org.junit.jupiter.api.Test;
import org.springframework.boot.test.context.SpringBootTest;

@SpringBootTest
class FestivalApplicationTests {

	@Test
	void contextLoads() {
	}

}
