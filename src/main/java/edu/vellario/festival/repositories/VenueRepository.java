/*
 * Spring Data JPA storage for Venue by integer ID, plus lookup by exact name.
 */
package edu.vellario.festival.repositories;

import edu.vellario.festival.entities.Venue;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;

public interface VenueRepository extends JpaRepository<Venue, Integer> {

    List<Venue> findByName(String name);
}
