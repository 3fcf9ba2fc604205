/*
 * Mutable single-slot holder for a CameraX Camera reference.
 */
package camera;

import androidx.camera.core.Camera;

public final class ResumeHolder {
    public Camera state;
}
