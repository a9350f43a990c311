/*
 * A stored artist: a generated ID, a name, and the performances that name it as their performer.
 */
package edu.vellario.festival.entities;

import edu.vellario.festival.dtos.ArtistDTO;

import java.util.ArrayList;
import java.util.List;

import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.Id;
import jakarta.persistence.OneToMany;

@Entity
public class Artist {
    @Id
    @GeneratedValue
    private int id;

    private String name;

    @OneToMany(mappedBy = "performer")
    private List<Performance> performances = new ArrayList<>();

    public Artist() {
    }

    public Artist(ArtistDTO dto) {
        this.name = dto.getName();
    }

    public int getId() {
        return id;
    }

    public List<Performance> getPerformances() {
        return performances;
    }
}
