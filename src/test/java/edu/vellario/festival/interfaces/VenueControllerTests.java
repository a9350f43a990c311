/*
 * Drives POST /venues over HTTP through the real service, repository and in-memory database.
 */
package edu.vellario.festival.interfaces;

import static org.hamcrest.Matchers.greaterThan;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.test.web.servlet.MockMvc;

@SpringBootTest
@AutoConfigureMockMvc
class VenueControllerTests {

    @Autowired
    private MockMvc mvc;

    @Test
    void saveVenueGivesNewIdAndRejectsStoredName() throws Exception {
        // The name must differ from those used by other tests sharing the database, or the first
        // post would already get 409.
        String json = "{\"name\":\"Harbour Hall\"}";
        // The first post must return 201 with a positive generated ID and the name echoed back
        // from the stored venue.
        mvc.perform(post("/venues").contentType(MediaType.APPLICATION_JSON).content(json))
                .andExpect(status().isCreated())
                .andExpect(jsonPath("$.id", greaterThan(0)))
                .andExpect(jsonPath("$.name").value("Harbour Hall"));

        // Posting the identical body again must give 409 Conflict, since a venue with that name is
        // now stored.
        mvc.perform(post("/venues").contentType(MediaType.APPLICATION_JSON).content(json))
                .andExpect(status().isConflict());
    }
}
