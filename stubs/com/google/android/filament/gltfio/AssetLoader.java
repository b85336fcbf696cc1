// Stand-in for Filament gltfio's AssetLoader: reads a glTF/GLB model's nodes, names, transforms, materials and bounds (no geometry).
package com.google.android.filament.gltfio;

import com.google.android.filament.Box;
import com.google.android.filament.Engine;
import com.google.android.filament.EntityManager;
import com.google.android.filament.Material;
import com.google.android.filament.MaterialInstance;
import com.google.android.filament.RenderableManager;
import com.google.android.filament.TransformManager;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Each node becomes an entity with its local transform under the asset's root; a node with a mesh
 * becomes a renderable with one primitive per mesh primitive, bounded by its POSITION accessor's
 * min and max. Buffers, images and animations are not read.
 */
public class AssetLoader {

    private final Engine engine;

    /**
     * Takes only the engine; gltfio's constructor also takes a material provider and an entity
     * manager, which this stub replaces with one shared Material and EntityManager.get().
     */
    public AssetLoader(Engine engine) {
        this.engine = engine;
    }

    /** buffer: a .glb file or a .gltf JSON text. */
    public FilamentAsset createAsset(Buffer buffer) {
        // A buffer that is not a ByteBuffer, or data that does not parse, throws here; gltfio's
        // createAsset returns null instead.
        ByteBuffer bytes = ((ByteBuffer) buffer).duplicate().order(ByteOrder.LITTLE_ENDIAN);
        bytes.rewind();
        byte[] json;
        if (bytes.remaining() >= 20 && bytes.getInt(0) == 0x46546C67) {
            json = new byte[bytes.getInt(12)];
            bytes.position(20);
        } else {
            json = new byte[bytes.remaining()];
        }
        bytes.get(json);
        JsonObject gltf = JsonParser.parseString(new String(json, StandardCharsets.UTF_8)).getAsJsonObject();

        Material material = new Material();
        List<MaterialInstance> materials = new ArrayList<>();
        for (JsonElement element : array(gltf, "materials")) {
            JsonObject object = element.getAsJsonObject();
            materials.add(new MaterialInstance(material, object.has("name") ? object.get("name").getAsString() : null));
        }
        MaterialInstance defaultMaterial = new MaterialInstance(material, null);

        TransformManager transformManager = engine.getTransformManager();
        int root = EntityManager.get().create();
        transformManager.create(root, 0, null);
        JsonArray nodes = array(gltf, "nodes");
        int[] entities = new int[nodes.size()];
        Map<Integer, String> names = new HashMap<>();
        for (int i = 0; i < entities.length; i++) {
            entities[i] = EntityManager.get().create();
            JsonObject node = nodes.get(i).getAsJsonObject();
            names.put(entities[i], node.has("name") ? node.get("name").getAsString() : null);
        }
        int scene = gltf.has("scene") ? gltf.get("scene").getAsInt() : 0;
        JsonArray scenes = array(gltf, "scenes");
        float[] bounds = {Float.MAX_VALUE, Float.MAX_VALUE, Float.MAX_VALUE, -Float.MAX_VALUE, -Float.MAX_VALUE, -Float.MAX_VALUE};
        if (scene < scenes.size()) {
            for (JsonElement node : array(scenes.get(scene).getAsJsonObject(), "nodes")) {
                addNode(gltf, node.getAsInt(), root, identity(), entities, materials, defaultMaterial, bounds);
            }
        }
        Box box = bounds[0] > bounds[3] ? new Box() : new Box((bounds[0] + bounds[3]) / 2, (bounds[1] + bounds[4]) / 2,
                (bounds[2] + bounds[5]) / 2, (bounds[3] - bounds[0]) / 2, (bounds[4] - bounds[1]) / 2, (bounds[5] - bounds[2]) / 2);
        List<MaterialInstance> all = new ArrayList<>(materials);
        all.add(defaultMaterial);
        return new FilamentAsset(root, entities, names, box,
                new FilamentInstance(root, all.toArray(new MaterialInstance[0])));
    }

    /**
     * Destroys nothing; the asset's entities and components stay in the engine's managers, whereas
     * gltfio's destroyAsset removes them.
     */
    public void destroyAsset(FilamentAsset asset) {
    }

    public void destroy() {
    }

    /** Creates node index's entity under parent and its children; grows bounds by its mesh in asset space. */
    private void addNode(JsonObject gltf, int index, int parent, float[] parentToAsset, int[] entities,
                         List<MaterialInstance> materials, MaterialInstance defaultMaterial, float[] bounds) {
        JsonObject node = array(gltf, "nodes").get(index).getAsJsonObject();
        float[] local = localTransform(node);
        engine.getTransformManager().create(entities[index], parent, local);
        float[] toAsset = multiply(parentToAsset, local);
        if (node.has("mesh")) {
            JsonArray primitives = array(array(gltf, "meshes").get(node.get("mesh").getAsInt()).getAsJsonObject(), "primitives");
            RenderableManager.Builder builder = new RenderableManager.Builder(primitives.size());
            float[] meshBounds = {Float.MAX_VALUE, Float.MAX_VALUE, Float.MAX_VALUE, -Float.MAX_VALUE, -Float.MAX_VALUE, -Float.MAX_VALUE};
            for (int i = 0; i < primitives.size(); i++) {
                JsonObject primitive = primitives.get(i).getAsJsonObject();
                builder.material(i, primitive.has("material") ? materials.get(primitive.get("material").getAsInt()) : defaultMaterial);
                JsonObject attributes = primitive.getAsJsonObject("attributes");
                if (attributes != null && attributes.has("POSITION")) {
                    JsonObject accessor = array(gltf, "accessors").get(attributes.get("POSITION").getAsInt()).getAsJsonObject();
                    if (accessor.has("min") && accessor.has("max")) {
                        for (int axis = 0; axis < 3; axis++) {
                            meshBounds[axis] = Math.min(meshBounds[axis], accessor.getAsJsonArray("min").get(axis).getAsFloat());
                            meshBounds[axis + 3] = Math.max(meshBounds[axis + 3], accessor.getAsJsonArray("max").get(axis).getAsFloat());
                        }
                    }
                }
            }
            if (meshBounds[0] <= meshBounds[3]) {
                builder.boundingBox(new Box((meshBounds[0] + meshBounds[3]) / 2, (meshBounds[1] + meshBounds[4]) / 2,
                        (meshBounds[2] + meshBounds[5]) / 2, (meshBounds[3] - meshBounds[0]) / 2,
                        (meshBounds[4] - meshBounds[1]) / 2, (meshBounds[5] - meshBounds[2]) / 2));
                for (int corner = 0; corner < 8; corner++) {
                    float[] point = {meshBounds[(corner & 1) * 3], meshBounds[1 + ((corner >> 1) & 1) * 3], meshBounds[2 + ((corner >> 2) & 1) * 3]};
                    for (int axis = 0; axis < 3; axis++) {
                        float value = toAsset[axis] * point[0] + toAsset[4 + axis] * point[1] + toAsset[8 + axis] * point[2] + toAsset[12 + axis];
                        bounds[axis] = Math.min(bounds[axis], value);
                        bounds[axis + 3] = Math.max(bounds[axis + 3], value);
                    }
                }
            }
            builder.build(engine, entities[index]);
        }
        for (JsonElement child : array(node, "children")) {
            addNode(gltf, child.getAsInt(), entities[index], toAsset, entities, materials, defaultMaterial, bounds);
        }
    }

    /** Column-major, from "matrix" or from translation, rotation (x, y, z, w) and scale. */
    private static float[] localTransform(JsonObject node) {
        float[] m = identity();
        if (node.has("matrix")) {
            for (int i = 0; i < 16; i++) {
                m[i] = node.getAsJsonArray("matrix").get(i).getAsFloat();
            }
            return m;
        }
        float[] t = floats(node, "translation", 0f, 0f, 0f);
        float[] q = floats(node, "rotation", 0f, 0f, 0f, 1f);
        float[] s = floats(node, "scale", 1f, 1f, 1f);
        float x = q[0], y = q[1], z = q[2], w = q[3];
        float[] r = {
                1 - 2 * (y * y + z * z), 2 * (x * y + z * w), 2 * (x * z - y * w),
                2 * (x * y - z * w), 1 - 2 * (x * x + z * z), 2 * (y * z + x * w),
                2 * (x * z + y * w), 2 * (y * z - x * w), 1 - 2 * (x * x + y * y)};
        for (int column = 0; column < 3; column++) {
            for (int row = 0; row < 3; row++) {
                m[column * 4 + row] = r[column * 3 + row] * s[column];
            }
            m[12 + column] = t[column];
        }
        return m;
    }

    private static float[] floats(JsonObject node, String name, float... defaults) {
        if (node.has(name)) {
            for (int i = 0; i < defaults.length; i++) {
                defaults[i] = node.getAsJsonArray(name).get(i).getAsFloat();
            }
        }
        return defaults;
    }

    private static JsonArray array(JsonObject object, String name) {
        return object.has(name) ? object.getAsJsonArray(name) : new JsonArray();
    }

    private static float[] identity() {
        return new float[]{1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1};
    }

    private static float[] multiply(float[] a, float[] b) {
        float[] result = new float[16];
        for (int column = 0; column < 4; column++) {
            for (int row = 0; row < 4; row++) {
                for (int k = 0; k < 4; k++) {
                    result[column * 4 + row] += a[k * 4 + row] * b[column * 4 + k];
                }
            }
        }
        return result;
    }
}
