/*
 * Spring Data JPA storage for Artist by integer ID, plus lookup of all artists with an exact name.
 */
package edu.vellario.festival.repositories;

import edu.vellario.festival.entities.Artist;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;

public interface ArtistRepository extends JpaRepository<Artist, Integer> {

    List<Artist> findByName(String name);

}
