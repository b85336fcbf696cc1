// Stand-in for Filament's Skybox: a background colour.
package com.google.android.filament;

public class Skybox {

    private final float[] color;

    private Skybox(float[] color) {
        this.color = color;
    }

    public static class Builder {

        private float[] color = new float[4];

        public Builder color(float r, float g, float b, float a) {
            color = new float[]{r, g, b, a};
            return this;
        }

        /**
         * The engine is ignored. Filament creates the skybox within it.
         */
        public Skybox build(Engine engine) {
            return new Skybox(color);
        }
    }
}
