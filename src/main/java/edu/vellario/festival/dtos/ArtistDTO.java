/*
 * The JSON shape of an artist that the /artists endpoints read and write: its ID and name.
 */
package edu.vellario.festival.dtos;

public class ArtistDTO {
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
