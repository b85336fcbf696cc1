// Stand-in for Filament's Engine (native renderer): holds the component managers; nothing reaches a GPU.
package com.google.android.filament;

public class Engine {

    private final TransformManager transformManager = new TransformManager();
    private final RenderableManager renderableManager = new RenderableManager();
    private final LightManager lightManager = new LightManager();

    private Engine() {
    }

    public static Engine create() {
        return new Engine();
    }

    public TransformManager getTransformManager() {
        return transformManager;
    }

    public RenderableManager getRenderableManager() {
        return renderableManager;
    }

    public LightManager getLightManager() {
        return lightManager;
    }

    public Scene createScene() {
        return new Scene();
    }

    public View createView() {
        return new View();
    }

    public Renderer createRenderer() {
        return new Renderer();
    }

    public Camera createCamera(int entity) {
        return new Camera();
    }

    /**
     * Both destroy calls free nothing here; in Filament they release the native objects.
     */
    public void destroySkybox(Skybox skybox) {
    }

    public void destroy() {
    }
}
