// Stand-in for Filament's LightManager: holds each light's settings.
package com.google.android.filament;

import java.util.HashMap;
import java.util.Map;

/** An entity's instance is the entity itself; 0 when it is no light. */
public class LightManager {

    public enum Type {
        DIRECTIONAL
    }

    private final Map<Integer, float[]> intensities = new HashMap<>();

    public synchronized int getInstance(int entity) {
        return intensities.containsKey(entity) ? entity : 0;
    }

    public synchronized void setIntensity(int instance, float intensity) {
        intensities.get(instance)[0] = intensity;
    }

    public static class Builder {

        private float intensity;

        /**
         * Type, direction, shadows and colour are dropped and only the intensity is stored;
         * Filament's builder keeps them all.
         */
        public Builder(Type type) {
        }

        public Builder direction(float x, float y, float z) {
            return this;
        }

        public Builder castShadows(boolean enable) {
            return this;
        }

        public Builder color(float linearR, float linearG, float linearB) {
            return this;
        }

        public Builder intensity(float intensity) {
            this.intensity = intensity;
            return this;
        }

        public void build(Engine engine, int entity) {
            LightManager manager = engine.getLightManager();
            synchronized (manager) {
                manager.intensities.put(entity, new float[]{intensity});
            }
        }
    }
}
