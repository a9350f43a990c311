/*
 * Drives the /artists endpoints over HTTP through the real service, repositories and in-memory
 * database. The tests share that database, so each one uses names of its own.
 */
package edu.vellario.festival.interfaces;

import static org.hamcrest.Matchers.containsInAnyOrder;
import static org.hamcrest.Matchers.everyItem;
import static org.hamcrest.Matchers.greaterThan;
import static org.hamcrest.Matchers.is;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.header;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import com.jayway.jsonpath.JsonPath;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.test.web.servlet.MockMvc;

@SpringBootTest
@AutoConfigureMockMvc
class ArtistControllerTests {

    /**
     * Used as an ID that no stored artist or venue has; the requests below that use it in a path
     * or body expect 400 Bad Request.
     */
    private static final int UNKNOWN_ID = 999999;

    @Autowired
    private MockMvc mvc;

    /**
     * Posts the JSON body, expects 201 and returns the new ID.
     */
    private int create(String path, String json) throws Exception {
        String body = mvc.perform(post(path).contentType(MediaType.APPLICATION_JSON).content(json))
                .andExpect(status().isCreated())
                .andReturn().getResponse().getContentAsString();
        // The generic read is unboxed to int here, so the response's id must be a JSON integer for
        // this helper to return.
        return JsonPath.read(body, "$.id");
    }

    @Test
    void saveArtistGivesNewIdAndRejectsStoredName() throws Exception {
        String json = "{\"name\":\"Aster Quay\"}";
        // The Origin header makes this a cross-origin request, so the response is checked for the
        // wildcard Access-Control-Allow-Origin; without that header CORS handling would not be
        // exercised.
        mvc.perform(post("/artists").header("Origin", "http://example.org")
                        .contentType(MediaType.APPLICATION_JSON).content(json))
                .andExpect(status().isCreated())
                .andExpect(header().string("Access-Control-Allow-Origin", "*"))
                .andExpect(jsonPath("$.id", greaterThan(0)))
                .andExpect(jsonPath("$.name").value("Aster Quay"));

        // Posting the identical name again must give 409 Conflict, since an artist with that name
        // is already stored.
        mvc.perform(post("/artists").contentType(MediaType.APPLICATION_JSON).content(json))
                .andExpect(status().isConflict());
    }

    @Test
    void savePerformanceTakesArtistFromPathAndRejectsUnknownIds() throws Exception {
        int artist = create("/artists", "{\"name\":\"Brisk Harbour\"}");
        int other = create("/artists", "{\"name\":\"Cold Meridian\"}");
        int venue = create("/venues", "{\"name\":\"Dune Tent\"}");

        // The body names the other artist, yet the response's artist must equal the path's ID, so
        // the path decides the performer and the body's artist field is overridden.
        mvc.perform(post("/artists/" + artist + "/performances").contentType(MediaType.APPLICATION_JSON)
                        .content("{\"artist\":" + other + ",\"venue\":" + venue + "}"))
                .andExpect(status().isCreated())
                .andExpect(jsonPath("$.id", greaterThan(0)))
                .andExpect(jsonPath("$.artist").value(artist))
                .andExpect(jsonPath("$.venue").value(venue));

        // An unknown artist in the path gives 400 rather than 404; the body leaves out artist
        // because the path supplies it.
        mvc.perform(post("/artists/" + UNKNOWN_ID + "/performances").contentType(MediaType.APPLICATION_JSON)
                        .content("{\"venue\":" + venue + "}"))
                .andExpect(status().isBadRequest());

        // A known artist with an unknown venue is rejected the same way, with 400.
        mvc.perform(post("/artists/" + artist + "/performances").contentType(MediaType.APPLICATION_JSON)
                        .content("{\"venue\":" + UNKNOWN_ID + "}"))
                .andExpect(status().isBadRequest());
    }

    @Test
    void getPerformancesListsOnlyThatArtistsAndRejectsUnknownArtist() throws Exception {
        int artist = create("/artists", "{\"name\":\"Ember Row\"}");
        int other = create("/artists", "{\"name\":\"Fable Court\"}");
        int venue = create("/venues", "{\"name\":\"Grove Stage\"}");

        // Checked before any performance exists for that artist: it gets 200 and an empty JSON
        // array, not an error.
        mvc.perform(get("/artists/" + other + "/performances"))
                .andExpect(status().isOk())
                .andExpect(content().json("[]"));

        String performance = "{\"venue\":" + venue + "}";
        // Two performances of the same artist at the same venue with an identical body; the test
        // expects both posts to succeed with distinct IDs.
        int first = create("/artists/" + artist + "/performances", performance);
        int second = create("/artists/" + artist + "/performances", performance);
        // A performance of the other artist, which the listing for the first artist must leave
        // out.
        create("/artists/" + other + "/performances", performance);

        // containsInAnyOrder demands exactly these two IDs, so the other artist's performance must
        // be absent, while no order is assumed.
        mvc.perform(get("/artists/" + artist + "/performances"))
                .andExpect(status().isOk())
                .andExpect(jsonPath("$[*].id", containsInAnyOrder(first, second)))
                .andExpect(jsonPath("$[*].artist", everyItem(is(artist))))
                .andExpect(jsonPath("$[*].venue", everyItem(is(venue))));

        // An unknown artist gives 400, yet the body must still be an empty JSON array rather than
        // an error object.
        mvc.perform(get("/artists/" + UNKNOWN_ID + "/performances"))
                .andExpect(status().isBadRequest())
                .andExpect(content().json("[]"));
    }
}
