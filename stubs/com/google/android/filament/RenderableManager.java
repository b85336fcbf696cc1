// Stand-in for Filament's RenderableManager: per renderable, its primitives' material instances, bounding box and layer mask.
package com.google.android.filament;

import java.util.HashMap;
import java.util.Map;

/** An entity's instance is the entity itself; 0 when it is not renderable. */
public class RenderableManager {

    private static final class Renderable {
        MaterialInstance[] materials;
        Box box;
        int layerMask = 1;
    }

    private final Map<Integer, Renderable> renderables = new HashMap<>();

    public synchronized int getInstance(int entity) {
        return renderables.containsKey(entity) ? entity : 0;
    }

    public synchronized int getPrimitiveCount(int instance) {
        Renderable renderable = renderables.get(instance);
        return renderable != null ? renderable.materials.length : 0;
    }

    public synchronized MaterialInstance getMaterialInstanceAt(int instance, int primitiveIndex) {
        return renderables.get(instance).materials[primitiveIndex];
    }

    public synchronized void setMaterialInstanceAt(int instance, int primitiveIndex, MaterialInstance materialInstance) {
        renderables.get(instance).materials[primitiveIndex] = materialInstance;
    }

    /** The bits in select take their value from values. */
    public synchronized void setLayerMask(int instance, int select, int values) {
        Renderable renderable = renderables.get(instance);
        renderable.layerMask = (renderable.layerMask & ~select) | (values & select);
    }

    /** Fills and returns out, or a new box when out is null. */
    public synchronized Box getAxisAlignedBoundingBox(int instance, Box out) {
        Box box = renderables.get(instance).box;
        Box result = out != null ? out : new Box();
        result.setCenter(box.getCenter()[0], box.getCenter()[1], box.getCenter()[2]);
        result.setHalfExtent(box.getHalfExtent()[0], box.getHalfExtent()[1], box.getHalfExtent()[2]);
        return result;
    }

    public static class Builder {

        private final MaterialInstance[] materials;
        private Box box = new Box();

        public Builder(int count) {
            materials = new MaterialInstance[count];
        }

        public Builder boundingBox(Box box) {
            this.box = box;
            return this;
        }

        public Builder material(int index, MaterialInstance materialInstance) {
            materials[index] = materialInstance;
            return this;
        }

        /**
         * Keeps only materials and bounds; this builder takes no geometry, unlike Filament's, so
         * nothing built here can be drawn.
         */
        public void build(Engine engine, int entity) {
            Renderable renderable = new Renderable();
            renderable.materials = materials.clone();
            renderable.box = box;
            RenderableManager manager = engine.getRenderableManager();
            synchronized (manager) {
                manager.renderables.put(entity, renderable);
            }
        }
    }
}
