// Stand-in for Filament's View: what is drawn with which camera and quality settings (nothing is drawn).
package com.google.android.filament;

import android.os.Handler;

public class View {

    public enum QualityLevel {
        LOW, MEDIUM, HIGH, ULTRA
    }

    public enum AntiAliasing {
        NONE, FXAA
    }

    public static class RenderQuality {
        public QualityLevel hdrColorBuffer = QualityLevel.HIGH;
    }

    public static class DynamicResolutionOptions {
        public boolean enabled;
        public QualityLevel quality = QualityLevel.LOW;
    }

    public static class MultiSampleAntiAliasingOptions {
        public boolean enabled;
    }

    public static class PickingQueryResult {
        /** The picked renderable entity, 0 for none. */
        public int renderable;
    }

    public interface OnPickCallback {
        void onPick(PickingQueryResult result);
    }

    private Scene scene;
    private Camera camera;
    private RenderQuality renderQuality = new RenderQuality();
    private DynamicResolutionOptions dynamicResolutionOptions = new DynamicResolutionOptions();
    private MultiSampleAntiAliasingOptions multiSampleAntiAliasingOptions = new MultiSampleAntiAliasingOptions();
    private AntiAliasing antiAliasing = AntiAliasing.FXAA;

    View() {
    }

    public Scene getScene() {
        return scene;
    }

    public void setScene(Scene scene) {
        this.scene = scene;
    }

    public Camera getCamera() {
        return camera;
    }

    public void setCamera(Camera camera) {
        this.camera = camera;
    }

    /**
     * These getters hand back the stored option objects, so editing one changes this view at once;
     * in Filament an edit reaches the renderer only when it is passed back through the matching
     * setter.
     */
    public RenderQuality getRenderQuality() {
        return renderQuality;
    }

    public void setRenderQuality(RenderQuality renderQuality) {
        this.renderQuality = renderQuality;
    }

    public DynamicResolutionOptions getDynamicResolutionOptions() {
        return dynamicResolutionOptions;
    }

    public void setDynamicResolutionOptions(DynamicResolutionOptions options) {
        this.dynamicResolutionOptions = options;
    }

    public MultiSampleAntiAliasingOptions getMultiSampleAntiAliasingOptions() {
        return multiSampleAntiAliasingOptions;
    }

    public void setMultiSampleAntiAliasingOptions(MultiSampleAntiAliasingOptions options) {
        this.multiSampleAntiAliasingOptions = options;
    }

    public AntiAliasing getAntiAliasing() {
        return antiAliasing;
    }

    public void setAntiAliasing(AntiAliasing antiAliasing) {
        this.antiAliasing = antiAliasing;
    }

    /** Nothing is drawn, so every pick hits the background (renderable 0). */
    public void pick(int x, int y, Handler handler, OnPickCallback callback) {
        handler.post(() -> callback.onPick(new PickingQueryResult()));
    }
}
