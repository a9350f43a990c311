/*
 * Carries the festival's rules between the controllers and the three repositories. Saves turn a
 * DTO into an entity, store it, and write the generated ID back into the caller's DTO, which is
 * how the controllers return it. Artists and venues must have unique names. A performance must
 * point at an existing artist and venue, and it is linked to those loaded entities before saving.
 * Reads go the other way, building DTOs from an artist's performances.
 */
package edu.vellario.festival.services;

import edu.vellario.festival.dtos.ArtistDTO;
import edu.vellario.festival.dtos.PerformanceDTO;
import edu.vellario.festival.dtos.VenueDTO;
import edu.vellario.festival.entities.Artist;
import edu.vellario.festival.entities.Performance;
import edu.vellario.festival.entities.Venue;
import edu.vellario.festival.repositories.ArtistRepository;
import edu.vellario.festival.repositories.PerformanceRepository;
import edu.vellario.festival.repositories.VenueRepository;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Service layer class to store data to the db.
 */
@Service
public class FestivalService {

    @Autowired
    private ArtistRepository ar;

    @Autowired
    private VenueRepository vr;

    @Autowired
    private PerformanceRepository pr;

    public void saveArtist(ArtistDTO artist) throws DuplicateException {
        // Even one stored artist with the same name blocks the save. For example, saving a second
        // artist under a stored name throws, and nothing is written.
        List<Artist> existing = ar.findByName(artist.getName());

        if (existing.size() > 0) {
            throw new DuplicateException();
        }

        Artist newArtist = new Artist(artist);
        ar.save(newArtist);
        // Copies the generated key back so the controller's response body carries it.
        artist.setId(newArtist.getId());
    }

    public void saveVenue(VenueDTO venue) throws DuplicateException {
        List<Venue> existing = vr.findByName(venue.getName());

        if (existing.size() > 0) {
            throw new DuplicateException();
        }

        Venue newVenue = new Venue(venue);
        vr.save(newVenue);
        venue.setId(newVenue.getId());
    }

    /**
     * Save a new performance using the given dto
     * @param performance the performance info to save
     * @throws BadRequestException if the artist or venue id is not valid
     */
    public void savePerformance(PerformanceDTO performance) throws BadRequestException {
        /* Look up the performer and throw an exception if the id isn't valid */
        Optional<Artist> maybeArtist = ar.findById(performance.getArtist());
        if (!maybeArtist.isPresent()) {
            throw new BadRequestException();
        }
        Artist artist = maybeArtist.get();

        /* Look up the Venue and throw an exception if the id isn't valid */
        Optional<Venue> maybeVenue = vr.findById(performance.getVenue());
        // Checked only after the artist, so when both IDs are bad the caller gets the same
        // exception and cannot tell which one failed.
        if (!maybeVenue.isPresent()) {
            throw new BadRequestException();
        }
        Venue venue = maybeVenue.get();

        /* Save the performance */
        Performance newP = new Performance(performance);
        // Links the new performance to the Artist and Venue loaded above, which both checks have
        // shown exist.
        newP.setPerformer(artist);
        newP.setLocation(venue);
        pr.save(newP);
        performance.setId(newP.getId());
    }

    /**
     * Gets a list of all the performances for a given artist
     * @param id the ID of the artist
     * @return a list of that artist's performances
     * @throws BadRequestException if the artist doesn't exist
     */
    public List<PerformanceDTO> getPerformancesForArtist(int id) throws BadRequestException {
        Optional<Artist> maybeArtist = ar.findById(id);

        if (!maybeArtist.isPresent()) {
            throw new BadRequestException();
        }

        Artist artist = maybeArtist.get();
        List<PerformanceDTO> results = new ArrayList<>();

        /* Create DTOs for each performance in the database */
        List<Performance> ps = artist.getPerformances();
        for (Performance p : ps) {
            PerformanceDTO dto = new PerformanceDTO(p);
            results.add(dto);
        }

        return results;
    }
}
