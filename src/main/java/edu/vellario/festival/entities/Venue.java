/*
 * A stored venue: a generated ID and a name.
 */
package edu.vellario.festival.entities;

import edu.vellario.festival.dtos.VenueDTO;

import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.Id;

@Entity
public class Venue {
    @Id
    @GeneratedValue
    private int id;

    private String name;

    public Venue() {
    }

    /**
     * Copies only the name; the ID stays zero until JPA assigns the generated value on persist, so
     * any ID in the DTO is ignored.
     */
    public Venue(VenueDTO dto) {
        this.name = dto.getName();
    }

    public int getId() {
        return id;
    }
}
