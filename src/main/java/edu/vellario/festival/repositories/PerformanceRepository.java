/*
 * Spring Data JPA storage for Performance entities keyed by integer ID.
 */
package edu.vellario.festival.repositories;

import edu.vellario.festival.entities.Performance;

import org.springframework.data.jpa.repository.JpaRepository;

public interface PerformanceRepository extends JpaRepository<Performance, Integer> {

}
