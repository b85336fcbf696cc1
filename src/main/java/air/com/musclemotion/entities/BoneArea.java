package air.com.musclemotion.entities;

import air.com.musclemotion.model.SurfaceBoneArea;

/**
 * A clickable area of a bone picture, with its place on the picture when one is known.
 */
public class BoneArea {
    public final String id;
    public final String description;
    public final String imageUrl;
    public SurfaceBoneArea surfaceBoneArea;

    public BoneArea(String id, String description, String imageUrl) {
        this.id = id;
        this.description = description;
        this.imageUrl = imageUrl;
    }

    public void setSurfaceBoneArea(SurfaceBoneArea surfaceBoneArea) {
        this.surfaceBoneArea = surfaceBoneArea;
    }
}
