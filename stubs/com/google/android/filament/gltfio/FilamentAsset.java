// Stand-in for Filament gltfio's FilamentAsset: the entities of a loaded glTF model, by node.
package com.google.android.filament.gltfio;

import com.google.android.filament.Box;

import java.util.Map;

public class FilamentAsset {

    private final int root;
    private final int[] entities;
    private final Map<Integer, String> names;
    private final Box boundingBox;
    private final FilamentInstance instance;

    FilamentAsset(int root, int[] entities, Map<Integer, String> names, Box boundingBox, FilamentInstance instance) {
        this.root = root;
        this.entities = entities;
        this.names = names;
        this.boundingBox = boundingBox;
        this.instance = instance;
    }

    /** The entity above the glTF scene's root nodes. */
    public int getRoot() {
        return root;
    }

    /** One entity per glTF node. */
    public int[] getEntities() {
        return entities;
    }

    /** In the asset's own space. */
    public Box getBoundingBox() {
        return boundingBox;
    }

    public FilamentInstance getInstance() {
        return instance;
    }

    /** 0 when no node has that name. */
    public int getFirstEntityByName(String name) {
        for (int entity : entities) {
            if (name.equals(names.get(entity))) {
                return entity;
            }
        }
        return 0;
    }

    public String getName(int entity) {
        return names.get(entity);
    }
}
