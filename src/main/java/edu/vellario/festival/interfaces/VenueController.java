/*
 * Handles POST /venues by passing the venue DTO to FestivalService and reporting the outcome as a
 * status code. The service sets the new ID on the same DTO, which is then echoed back with 201.
 */
package edu.vellario.festival.interfaces;

import edu.vellario.festival.dtos.VenueDTO;
import edu.vellario.festival.services.DuplicateException;
import edu.vellario.festival.services.FestivalService;

import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.CrossOrigin;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * A controller to handle HTTP requests relating to venues
 *
 */
@RestController
@RequestMapping("/venues")
@CrossOrigin(origins="*")
public class VenueController {
    private FestivalService fs;

    public VenueController(FestivalService fs) {
        this.fs = fs;
    }


    /**
     * Handle a POST request to save a new venue.
     * @param venue information about the venue
     * @return a 201 CREATED response with the same DTO with a new ID, or 409 CONFLICT if that venue already exists.
     */
    @PostMapping
    public ResponseEntity<VenueDTO> saveVenue(@RequestBody VenueDTO venue) {
        try {
            fs.saveVenue(venue);
        } catch (DuplicateException ex) {
            // A venue whose name is already stored is rejected. The echoed DTO keeps whatever ID
            // the client sent, because the service throws before setting one.
            return ResponseEntity.status(HttpStatus.CONFLICT).body(venue);
        }

        return ResponseEntity.status(HttpStatus.CREATED).body(venue);
    }

}
