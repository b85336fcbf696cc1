// Stand-in for Filament's MaterialInstance: a named instance of a material; parameters and render states are taken and not used.
package com.google.android.filament;

public class MaterialInstance {

    private final Material material;
    private final String name;

    public MaterialInstance(Material material, String name) {
        this.material = material;
        this.name = name;
    }

    public static MaterialInstance duplicate(MaterialInstance other, String name) {
        return new MaterialInstance(other.material, name);
    }

    public Material getMaterial() {
        return material;
    }

    public String getName() {
        return name;
    }

    public void setParameter(String name, float x, float y, float z, float w) {
    }

    public void setDoubleSided(boolean doubleSided) {
    }

    public void setDepthWrite(boolean enable) {
    }
}
