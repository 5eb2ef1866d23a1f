package callscreen;

import android.content.Context;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.io.IOException;

/** The call screen's camera preview: shows the camera's picture on this surface. */
public class CameraPreview extends SurfaceView implements SurfaceHolder.Callback {
    public Camera camera;
    private SurfaceHolder surface;

    public CameraPreview(Context context, Camera camera) {
        super(context);
        this.camera = camera;
        getHolder().addCallback(this);
    }

    /** Takes a reopened camera; a surface that is already there shows it at once. */
    public void setCamera(Camera camera) {
        this.camera = camera;
        if (surface != null) {
            surfaceCreated(surface);
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surface = holder;
        try {
            camera.setPreviewDisplay(holder);
            camera.startPreview();
        } catch (IOException e) {
            // no preview on this surface
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        surfaceCreated(holder);
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        surface = null;
    }
}
