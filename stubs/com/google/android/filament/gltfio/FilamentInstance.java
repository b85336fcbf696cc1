// Stand-in for Filament gltfio's FilamentInstance: an asset's root and material instances.
package com.google.android.filament.gltfio;

import com.google.android.filament.MaterialInstance;

public class FilamentInstance {

    private final int root;
    private final MaterialInstance[] materialInstances;

    FilamentInstance(int root, MaterialInstance[] materialInstances) {
        this.root = root;
        this.materialInstances = materialInstances;
    }

    public int getRoot() {
        return root;
    }

    public MaterialInstance[] getMaterialInstances() {
        return materialInstances;
    }
}
