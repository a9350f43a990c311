/*
 * A stored performance: a generated ID, the artist who performs and the venue where it happens.
 */
package edu.vellario.festival.entities;

import edu.vellario.festival.dtos.PerformanceDTO;

import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.Id;
import jakarta.persistence.ManyToOne;

@Entity
public class Performance {
    @Id
    @GeneratedValue
    private int id;

    @ManyToOne
    private Artist performer;

    @ManyToOne
    private Venue location;

    public Performance() {
    }

    /**
     * The DTO holds only IDs, so the service sets the performer and location it has looked up.
     */
    public Performance(PerformanceDTO dto) {
    }

    public int getId() {
        return id;
    }

    public Artist getPerformer() {
        return performer;
    }

    public void setPerformer(Artist performer) {
        this.performer = performer;
    }

    public Venue getLocation() {
        return location;
    }

    public void setLocation(Venue location) {
        this.location = location;
    }
}
