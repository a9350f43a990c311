/*
 * Maps HTTP requests under /artists onto FestivalService and turns its checked exceptions into
 * status codes. Each handler passes the request DTO to the service, which fills in the generated
 * ID in place, so the same object goes back as the body. A DuplicateException becomes 409 and a
 * BadRequestException becomes 400. Otherwise saves answer 201 and reads answer 200. Pages from any
 * origin may call these endpoints from a browser.
 */
package edu.vellario.festival.interfaces;

import edu.vellario.festival.dtos.ArtistDTO;
import edu.vellario.festival.dtos.PerformanceDTO;
import edu.vellario.festival.services.BadRequestException;
import edu.vellario.festival.services.DuplicateException;
import edu.vellario.festival.services.FestivalService;

import java.util.ArrayList;
import java.util.List;

import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.CrossOrigin;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * A controller to handle HTTP requests relating to artists.
 *
 */
@RestController
@RequestMapping("/artists")
@CrossOrigin(origins="*")
public class ArtistController {
    /**
     * Shared service supplied by the constructor, and every handler delegates to it.
     */
    private FestivalService fs;

    public ArtistController(FestivalService fs) {
        this.fs = fs;
    }

    /**
     * Handle a POST request to save a new artist.
     * @param artist information about the artist
     * @return a 201 CREATED response with the same DTO with a new ID, or 409 CONFLICT if that artist already exists.
     */
    @PostMapping
    public ResponseEntity<ArtistDTO> saveArtist(@RequestBody ArtistDTO artist) {
        try {
            fs.saveArtist(artist);
        } catch (DuplicateException ex) {
            return ResponseEntity.status(HttpStatus.CONFLICT).body(artist);
        }

        return ResponseEntity.status(HttpStatus.CREATED).body(artist);
    }

    /**
     * Save a new performance for a given artist
     * @param id the artist's id
     * @param performance the information about the performance
     * @return a 201 CREATED response with the DTO with a new ID, or a 400 BAD REQUEST if the artist or venue IDs are invalid.
     */
    @PostMapping("/{id}/performances")
    public ResponseEntity<PerformanceDTO> savePerformance(@PathVariable("id") int id, @RequestBody PerformanceDTO performance) {
        // The path ID always overrides any artist ID in the body, so the service looks up the
        // artist named in the URL.
        performance.setArtist(id);

        try {
            fs.savePerformance(performance);
        } catch (BadRequestException ex) {
            // The body is the request as sent, with the artist ID from the path but no new ID,
            // since the service throws before assigning one.
            return ResponseEntity.status(HttpStatus.BAD_REQUEST).body(performance);
        }

        return ResponseEntity.status(HttpStatus.CREATED).body(performance);
    }

    /**
     * Get all of the performances for a given artist ID
     * @param id the ID of the artist
     * @return a 200 OK response, or a 400 BAD REQUEST with an empty list if the artist doesn't exist
     */
    @GetMapping("/{id}/performances")
    public ResponseEntity<List<PerformanceDTO>> getPerformances(@PathVariable("id") int id) {
        List<PerformanceDTO> results;

        try {
            results = fs.getPerformancesForArtist(id);
        } catch (BadRequestException ex) {
            // A missing artist gets an empty list with 400, while an existing artist with no
            // performances gets an empty list with 200, so only the status tells them apart.
            results = new ArrayList<>();
            return ResponseEntity.status(HttpStatus.BAD_REQUEST).body(results);
        }

        return ResponseEntity.ok().body(results);
    }
}
