// Stand-in for Filament's Material: the shared shader of material instances (every parameter is accepted).
package com.google.android.filament;

public class Material {

    public boolean hasParameter(String name) {
        return true;
    }
}
