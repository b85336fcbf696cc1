// Stand-in for Filament's TransformManager: a tree of local transforms (column-major 4x4) with world transforms computed from it.
package com.google.android.filament;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** An entity's instance is the entity itself; 0 when it has no transform. */
public class TransformManager {

    private static final class Node {
        final float[] local = new float[16];
        int parent;
        final List<Integer> children = new ArrayList<>();
    }

    private final Map<Integer, Node> nodes = new HashMap<>();

    /** localTransform null: identity. */
    public synchronized void create(int entity, int parent, float[] localTransform) {
        Node node = new Node();
        if (localTransform != null) {
            System.arraycopy(localTransform, 0, node.local, 0, 16);
        } else {
            node.local[0] = node.local[5] = node.local[10] = node.local[15] = 1f;
        }
        // A parent with no node here silently becomes 0, which makes this node a root. In Filament
        // the parent argument is a transform instance, with 0 meaning none.
        node.parent = nodes.containsKey(parent) ? parent : 0;
        nodes.put(entity, node);
        if (node.parent != 0) {
            nodes.get(node.parent).children.add(entity);
        }
    }

    public synchronized int getInstance(int entity) {
        return nodes.containsKey(entity) ? entity : 0;
    }

    public synchronized void setTransform(int instance, float[] localTransform) {
        System.arraycopy(localTransform, 0, nodes.get(instance).local, 0, 16);
    }

    public synchronized float[] getTransform(int instance, float[] outLocalTransform) {
        float[] out = outLocalTransform != null ? outLocalTransform : new float[16];
        System.arraycopy(nodes.get(instance).local, 0, out, 0, 16);
        return out;
    }

    public synchronized float[] getWorldTransform(int instance, float[] outWorldTransform) {
        float[] world = nodes.get(instance).local.clone();
        for (int parent = nodes.get(instance).parent; parent != 0; parent = nodes.get(parent).parent) {
            world = multiply(nodes.get(parent).local, world);
        }
        float[] out = outWorldTransform != null ? outWorldTransform : new float[16];
        System.arraycopy(world, 0, out, 0, 16);
        return out;
    }

    /** The parent entity, 0 for none. */
    public synchronized int getParent(int instance) {
        Node node = nodes.get(instance);
        return node != null ? node.parent : 0;
    }

    public synchronized int getChildCount(int instance) {
        Node node = nodes.get(instance);
        return node != null ? node.children.size() : 0;
    }

    public synchronized int[] getChildren(int instance, int[] outEntities) {
        Node node = nodes.get(instance);
        int count = node != null ? node.children.size() : 0;
        int[] out = outEntities != null ? outEntities : new int[count];
        for (int i = 0; i < Math.min(count, out.length); i++) {
            out[i] = node.children.get(i);
        }
        return out;
    }

    /** a * b, both column-major. */
    private static float[] multiply(float[] a, float[] b) {
        float[] result = new float[16];
        for (int column = 0; column < 4; column++) {
            for (int row = 0; row < 4; row++) {
                float sum = 0f;
                for (int k = 0; k < 4; k++) {
                    sum += a[k * 4 + row] * b[column * 4 + k];
                }
                result[column * 4 + row] = sum;
            }
        }
        return result;
    }
}
