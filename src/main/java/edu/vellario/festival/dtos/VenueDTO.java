/*
 * The JSON shape of a venue that POST /venues reads and writes: its ID and name.
 */
package edu.vellario.festival.dtos;

public class VenueDTO {
    private int id;

    private String name;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
