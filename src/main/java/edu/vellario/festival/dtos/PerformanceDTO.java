/*
 * The JSON shape of a performance: its ID and the IDs of its artist and venue.
 */
package edu.vellario.festival.dtos;

import edu.vellario.festival.entities.Performance;

public class PerformanceDTO {
    private int id;

    private int artist;

    private int venue;

    public PerformanceDTO() {
    }

    public PerformanceDTO(Performance p) {
        this.id = p.getId();
        this.artist = p.getPerformer().getId();
        this.venue = p.getLocation().getId();
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getArtist() {
        return artist;
    }

    public void setArtist(int artist) {
        this.artist = artist;
    }

    public int getVenue() {
        return venue;
    }

    public void setVenue(int venue) {
        this.venue = venue;
    }
}
