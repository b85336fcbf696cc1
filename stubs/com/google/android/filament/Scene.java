// Stand-in for Filament's Scene: the entities to draw and the skybox.
package com.google.android.filament;

import java.util.LinkedHashSet;
import java.util.Set;

public class Scene {

    /**
     * Entities are only stored here. Unlike Filament's Scene, nothing renders them.
     */
    private final Set<Integer> entities = new LinkedHashSet<>();
    private Skybox skybox;

    Scene() {
    }

    public Skybox getSkybox() {
        return skybox;
    }

    public void setSkybox(Skybox skybox) {
        this.skybox = skybox;
    }

    public void addEntity(int entity) {
        entities.add(entity);
    }

    public void addEntities(int[] entities) {
        for (int entity : entities) {
            this.entities.add(entity);
        }
    }

    public void removeEntities(int[] entities) {
        for (int entity : entities) {
            this.entities.remove(entity);
        }
    }
}
