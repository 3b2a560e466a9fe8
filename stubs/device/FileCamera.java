// Stand-in for the camera device, which the host provides on a phone: one back camera for CameraX
// whose still captures are the JPEG file named by the setting qnscan.camera.image. Tests install it
// with ProcessCameraProvider.configureInstance(FileCamera.config()) before the app asks for
// ProcessCameraProvider.getInstance, so the app's own Preview/ImageCapture binding and
// takePicture run unchanged; the capture is handed to ImageCapture's own image reader.
package device;

import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.media.Image;
import android.util.Range;
import android.util.Size;
import android.view.Surface;

import androidx.camera.core.CameraIdentifier;
import androidx.camera.core.CameraInfo;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.CameraState;
import androidx.camera.core.CameraXConfig;
import androidx.camera.core.DynamicRange;
import androidx.camera.core.ExposureState;
import androidx.camera.core.FocusMeteringAction;
import androidx.camera.core.FocusMeteringResult;
import androidx.camera.core.ImageInfo;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.ImageReaderProxyProvider;
import androidx.camera.core.ImmutableImageInfo;
import androidx.camera.core.UseCase;
import androidx.camera.core.ZoomState;
import androidx.camera.core.concurrent.CameraCoordinator;
import androidx.camera.core.impl.CameraCaptureCallback;
import androidx.camera.core.impl.CameraCaptureResult;
import androidx.camera.core.impl.CameraControlInternal;
import androidx.camera.core.impl.CameraDeviceSurfaceManager;
import androidx.camera.core.impl.CameraFactory;
import androidx.camera.core.impl.CameraInfoInternal;
import androidx.camera.core.impl.CameraInternal;
import androidx.camera.core.impl.CaptureConfig;
import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.ConstantObservable;
import androidx.camera.core.impl.DeferrableSurface;
import androidx.camera.core.impl.EncoderProfilesProvider;
import androidx.camera.core.impl.ImageCaptureConfig;
import androidx.camera.core.impl.ImageReaderProxy;
import androidx.camera.core.impl.MutableOptionsBundle;
import androidx.camera.core.impl.Observable;
import androidx.camera.core.impl.OptionsBundle;
import androidx.camera.core.impl.Quirks;
import androidx.camera.core.impl.SessionConfig;
import androidx.camera.core.impl.StreamSpec;
import androidx.camera.core.impl.SurfaceConfig;
import androidx.camera.core.impl.SurfaceStreamSpecQueryResult;
import androidx.camera.core.impl.Timebase;
import androidx.camera.core.impl.UseCaseConfig;
import androidx.camera.core.impl.UseCaseConfigFactory;
import androidx.camera.core.impl.utils.futures.Futures;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.common.util.concurrent.ListenableFuture;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

public final class FileCamera {
    public static final String SETTING = "qnscan.camera.image";
    static final String ID = "0";
    static final Size SIZE = new Size(1920, 1080);

    /** Image readers ImageCapture opened, so a still capture can be handed to the one it targets. */
    static final List<FileReader> readers = Collections.synchronizedList(new ArrayList<>());

    private FileCamera() {
    }

    public static CameraXConfig config() {
        return new CameraXConfig.Builder()
                .setCameraFactoryProvider((context, threadConfig, limiter, timeout, cameraXConfig, calculator) -> new Factory())
                .setDeviceSurfaceManagerProvider((context, manager, ids) -> new SurfaceManager())
                .setUseCaseConfigFactoryProvider(context -> new ConfigFactory())
                .build();
    }

    static final class Factory implements CameraFactory {
        final Device device = new Device();

        @Override public CameraInternal getCamera(String cameraId) {
            return device;
        }

        @Override public Set<String> getAvailableCameraIds() {
            return Collections.singleton(ID);
        }

        @Override public CameraCoordinator getCameraCoordinator() {
            return new Coordinator();
        }

        @Override public Object getCameraManager() {
            // Returns null where the Camera2 implementation gives its system camera manager, since
            // no system camera service stands behind this factory.
            return null;
        }

        @Override public Observable<List<CameraIdentifier>> getCameraPresenceSource() {
            return ConstantObservable.withValue(Collections.singletonList(CameraIdentifier.Factory.create(ID)));
        }

        @Override public void onCameraIdsUpdated(List<String> cameraIds) {
        }
    }

    static final class Coordinator implements CameraCoordinator {
        int mode = CAMERA_OPERATING_MODE_UNSPECIFIED;

        @Override public List<List<CameraSelector>> getConcurrentCameraSelectors() {
            return Collections.emptyList();
        }

        @Override public List<CameraInfo> getActiveConcurrentCameraInfos() {
            return Collections.emptyList();
        }

        @Override public void setActiveConcurrentCameraInfos(List<CameraInfo> cameraInfos) {
        }

        @Override public String getPairedConcurrentCameraId(String cameraId) {
            return null;
        }

        @Override public int getCameraOperatingMode() {
            return mode;
        }

        @Override public void setCameraOperatingMode(int cameraOperatingMode) {
            mode = cameraOperatingMode;
        }

        @Override public void addListener(ConcurrentCameraModeListener listener) {
        }

        @Override public void removeListener(ConcurrentCameraModeListener listener) {
        }

        @Override public void shutdown() {
        }

        @Override public void onCamerasUpdated(List<String> cameraIds) {
        }
    }

    static final class SurfaceManager implements CameraDeviceSurfaceManager {
        @Override public SurfaceConfig transformSurfaceConfig(int cameraMode, String cameraId, int imageFormat, Size size,
                androidx.camera.core.impl.StreamUseCase streamUseCase) {
            // Every stream is classed at PREVIEW size whatever size is asked for, so no mix of use
            // cases is ever turned down for its sizes as it can be on a real device.
            return SurfaceConfig.create(SurfaceConfig.getConfigType(imageFormat), SurfaceConfig.ConfigSize.PREVIEW);
        }

        @Override public SurfaceStreamSpecQueryResult getSuggestedStreamSpecs(int cameraMode, String cameraId,
                List<androidx.camera.core.impl.AttachedSurfaceInfo> existingSurfaces,
                Map<UseCaseConfig<?>, List<Size>> newUseCaseConfigsSupportedSizeMap,
                androidx.camera.core.impl.stabilization.VideoStabilization videoStabilization,
                boolean hasVideoCapture, boolean isFeatureComboInvocation, boolean findMaxSupportedFrameRate) {
            Map<UseCaseConfig<?>, StreamSpec> specs = new HashMap<>();
            for (Map.Entry<UseCaseConfig<?>, List<Size>> e : newUseCaseConfigsSupportedSizeMap.entrySet()) {
                // Takes the first size each use case lists, or 1920x1080 when it lists none,
                // rather than checking the sizes against the combinations a real camera supports.
                Size size = e.getValue().isEmpty() ? SIZE : e.getValue().get(0);
                specs.put(e.getKey(), StreamSpec.builder(size).build());
            }
            return new SurfaceStreamSpecQueryResult(specs, new HashMap<>(), 30);
        }

        @Override public void onCamerasUpdated(List<String> cameraIds) {
        }
    }

    /** Each use case gets the option unpackers CameraX needs; ImageCapture also gets the readers below. */
    static final class ConfigFactory implements UseCaseConfigFactory {
        @Override public Config getConfig(CaptureType captureType, int captureMode) {
            MutableOptionsBundle bundle = MutableOptionsBundle.create();
            bundle.insertOption(UseCaseConfig.OPTION_DEFAULT_SESSION_CONFIG, SessionConfig.defaultEmptySessionConfig());
            bundle.insertOption(UseCaseConfig.OPTION_DEFAULT_CAPTURE_CONFIG, CaptureConfig.defaultEmptyCaptureConfig());
            bundle.insertOption(UseCaseConfig.OPTION_SESSION_CONFIG_UNPACKER, (size, config, builder) -> {
                SessionConfig defaults = config.getDefaultSessionConfig(null);
                if (defaults != null) builder.setTemplateType(defaults.getTemplateType());
            });
            bundle.insertOption(UseCaseConfig.OPTION_CAPTURE_CONFIG_UNPACKER, (config, builder) -> {
                CaptureConfig defaults = config.getDefaultCaptureConfig(null);
                if (defaults != null) builder.setTemplateType(defaults.getTemplateType());
            });
            if (captureType == CaptureType.IMAGE_CAPTURE) {
                bundle.insertOption(ImageCaptureConfig.OPTION_IMAGE_READER_PROXY_PROVIDER,
                        (ImageReaderProxyProvider) (width, height, format, maxImages, usage) -> {
                            FileReader reader = new FileReader(width, height, format, maxImages);
                            readers.add(reader);
                            return reader;
                        });
            }
            return OptionsBundle.from(bundle);
        }
    }

    static final class Device implements CameraInternal {
        final Control control = new Control();
        final Info info = new Info();
        final Set<UseCase> attached = new HashSet<>();

        @Override public void open() {
        }

        @Override public void close() {
        }

        @Override public ListenableFuture<Void> release() {
            return Futures.immediateFuture(null);
        }

        @Override public Observable<State> getCameraState() {
            return ConstantObservable.withValue(State.OPEN);
        }

        @Override public void attachUseCases(Collection<UseCase> useCases) {
            // The file camera is always open: the use cases' session starts as they are attached.
            for (UseCase useCase : useCases) {
                // A real camera starts the capture session only once the device has opened it.
                // Here each newly attached use case starts its session at once. The set rejects
                // duplicates, so a use case attached twice is started only once.
                if (attached.add(useCase)) useCase.onSessionStart();
            }
        }

        @Override public void detachUseCases(Collection<UseCase> useCases) {
            for (UseCase useCase : useCases) {
                if (attached.remove(useCase)) useCase.onSessionStop();
            }
        }

        @Override public CameraControlInternal getCameraControlInternal() {
            return control;
        }

        @Override public CameraInfoInternal getCameraInfoInternal() {
            return info;
        }

        @Override public void onUseCaseActive(UseCase useCase) {
        }

        @Override public void onUseCaseInactive(UseCase useCase) {
        }

        @Override public void onUseCaseUpdated(UseCase useCase) {
        }

        @Override public void onUseCaseReset(UseCase useCase) {
        }
    }

    /** A still capture reads the setting's file and hands it, tagged as requested, to the target reader. */
    static final class Control implements CameraControlInternal {
        int flashMode = 2;
        Config interop = OptionsBundle.emptyBundle();

        @Override public ListenableFuture<List<Void>> submitStillCaptureRequests(List<CaptureConfig> captureConfigs,
                int captureMode, int flashType) {
            List<Void> done = new ArrayList<>();
            for (CaptureConfig captureConfig : captureConfigs) {
                try {
                    // Each request reads the JPEG named by the qnscan.camera.image system property
                    // in place of a sensor frame. If one read fails, the whole returned future
                    // fails and the later requests in the list are not run.
                    byte[] jpeg = Files.readAllBytes(new File(System.getProperty(SETTING, "")).toPath());
                    for (CameraCaptureCallback callback : captureConfig.getCameraCaptureCallbacks()) {
                        callback.onCaptureStarted(captureConfig.getId());
                    }
                    for (DeferrableSurface surface : captureConfig.getSurfaces()) {
                        Surface target = Futures.getDone(surface.getSurface());
                        synchronized (readers) {
                            for (FileReader reader : readers) {
                                // Readers are matched on the identity of their surface, so only
                                // readers this class created receive the image.
                                if (reader.surface == target) reader.deliver(jpeg, captureConfig);
                            }
                        }
                    }
                } catch (IOException | ExecutionException e) {
                    return Futures.immediateFailedFuture(e);
                }
                for (CameraCaptureCallback callback : captureConfig.getCameraCaptureCallbacks()) {
                    callback.onCaptureCompleted(captureConfig.getId(), new CameraCaptureResult.EmptyCameraCaptureResult());
                }
                done.add(null);
            }
            return Futures.immediateFuture(done);
        }

        @Override public int getFlashMode() {
            return flashMode;
        }

        @Override public void setFlashMode(int flashMode) {
            this.flashMode = flashMode;
        }

        @Override public void addZslConfig(SessionConfig.Builder sessionConfigBuilder) {
        }

        @Override public void clearZslConfig() {
        }

        @Override public void setZslDisabledByUserCaseConfig(boolean disabled) {
        }

        @Override public boolean isZslDisabledByByUserCaseConfig() {
            // Zero-shutter-lag is always reported as disabled, and the two ZSL config methods
            // above do nothing.
            return true;
        }

        @Override public SessionConfig getSessionConfig() {
            return SessionConfig.defaultEmptySessionConfig();
        }

        @Override public void addInteropConfig(Config config) {
            interop = config;
        }

        @Override public void clearInteropConfig() {
            interop = OptionsBundle.emptyBundle();
        }

        @Override public Config getInteropConfig() {
            return interop;
        }

        @Override public ListenableFuture<Void> enableTorch(boolean torch) {
            return Futures.immediateFuture(null);
        }

        /**
         * The focus, torch and zoom requests here finish at once and change nothing on the camera.
         */
        @Override public ListenableFuture<FocusMeteringResult> startFocusAndMetering(FocusMeteringAction action) {
            return Futures.immediateFuture(FocusMeteringResult.emptyInstance());
        }

        @Override public ListenableFuture<Void> cancelFocusAndMetering() {
            return Futures.immediateFuture(null);
        }

        @Override public ListenableFuture<Void> setZoomRatio(float ratio) {
            return Futures.immediateFuture(null);
        }

        @Override public ListenableFuture<Void> setLinearZoom(float linearZoom) {
            return Futures.immediateFuture(null);
        }

        @Override public ListenableFuture<Integer> setExposureCompensationIndex(int value) {
            // The index is echoed back with no range check, unlike a real camera, which fails
            // values outside its supported range.
            return Futures.immediateFuture(value);
        }
    }

    static final class Info implements CameraInfoInternal {
        @Override public String getCameraId() {
            return ID;
        }

        @Override public Object getCameraCharacteristics() {
            // This camera has no Camera2 characteristics, so callers expecting them get null.
            return null;
        }

        @Override public Object getPhysicalCameraCharacteristics(String physicalCameraId) {
            return null;
        }

        @Override public void addSessionCaptureCallback(Executor executor, CameraCaptureCallback callback) {
        }

        @Override public void removeSessionCaptureCallback(CameraCaptureCallback callback) {
        }

        @Override public Quirks getCameraQuirks() {
            return new Quirks(new ArrayList<>());
        }

        @Override public EncoderProfilesProvider getEncoderProfilesProvider() {
            return EncoderProfilesProvider.EMPTY;
        }

        @Override public Timebase getTimebase() {
            return Timebase.UPTIME;
        }

        @Override public Set<Integer> getSupportedOutputFormats() {
            return new HashSet<>(Arrays.asList(ImageFormat.JPEG, ImageFormat.PRIVATE));
        }

        @Override public List<Size> getSupportedResolutions(int format) {
            return Collections.singletonList(SIZE);
        }

        @Override public List<Size> getSupportedHighResolutions(int format) {
            return Collections.emptyList();
        }

        @Override public Set<DynamicRange> getSupportedDynamicRanges() {
            return Collections.singleton(DynamicRange.SDR);
        }

        @Override public boolean isHighSpeedSupported() {
            return false;
        }

        @Override public Set<Range<Integer>> getSupportedHighSpeedFrameRateRanges() {
            return Collections.emptySet();
        }

        @Override public Set<Range<Integer>> getSupportedHighSpeedFrameRateRangesFor(Size size) {
            return Collections.emptySet();
        }

        @Override public List<Size> getSupportedHighSpeedResolutions() {
            return Collections.emptyList();
        }

        @Override public List<Size> getSupportedHighSpeedResolutionsFor(Range<Integer> fpsRange) {
            return Collections.emptyList();
        }

        @Override public Rect getSensorRect() {
            return new Rect(0, 0, SIZE.getWidth(), SIZE.getHeight());
        }

        @Override public boolean isPreviewStabilizationSupported() {
            return false;
        }

        @Override public boolean isVideoStabilizationSupported() {
            return false;
        }

        @Override public int getSensorRotationDegrees() {
            return 0;
        }

        @Override public int getSensorRotationDegrees(int relativeRotation) {
            return 0;
        }

        @Override public boolean hasFlashUnit() {
            return false;
        }

        @Override public LiveData<Integer> getTorchState() {
            return new MutableLiveData<>(0);
        }

        @Override public LiveData<ZoomState> getZoomState() {
            return new MutableLiveData<>();
        }

        @Override public ExposureState getExposureState() {
            // Returns null, unlike a real camera, whose exposure state is never null.
            return null;
        }

        @Override public LiveData<CameraState> getCameraState() {
            return new MutableLiveData<>(CameraState.create(CameraState.Type.OPEN));
        }

        @Override public String getImplementationType() {
            return IMPLEMENTATION_TYPE_FAKE;
        }

        @Override public CameraSelector getCameraSelector() {
            return CameraSelector.DEFAULT_BACK_CAMERA;
        }

        @Override public int getLensFacing() {
            return CameraSelector.LENS_FACING_BACK;
        }
    }

    /** ImageCapture's image reader: its images are the captures the control delivers. */
    static final class FileReader implements ImageReaderProxy {
        final int width, height, format, maxImages;
        final Surface surface = new Surface(new SurfaceTexture(0));
        final ArrayDeque<ImageProxy> images = new ArrayDeque<>();
        OnImageAvailableListener listener;
        Executor executor;

        FileReader(int width, int height, int format, int maxImages) {
            this.width = width;
            this.height = height;
            this.format = format;
            this.maxImages = maxImages;
        }

        void deliver(byte[] jpeg, CaptureConfig captureConfig) {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length, bounds);
            // The request's tag bundle is copied in so that ImageCapture can match the image to
            // its request. Rotation is always 0, and the timestamp is the time of delivery rather
            // than a sensor time.
            ImageInfo info = ImmutableImageInfo.create(captureConfig.getTagBundle(), System.nanoTime(), 0, new Matrix(), 0);
            synchronized (images) {
                images.add(new JpegImage(jpeg, bounds.outWidth, bounds.outHeight, info));
            }
            OnImageAvailableListener l = listener;
            if (l != null) executor.execute(() -> l.onImageAvailable(this));
        }

        @Override public ImageProxy acquireLatestImage() {
            synchronized (images) {
                ImageProxy last = images.pollLast();
                while (!images.isEmpty()) images.poll().close();
                return last;
            }
        }

        @Override public ImageProxy acquireNextImage() {
            synchronized (images) {
                return images.poll();
            }
        }

        @Override public void close() {
            readers.remove(this);
        }

        @Override public int getHeight() {
            return height;
        }

        @Override public int getWidth() {
            return width;
        }

        @Override public int getImageFormat() {
            return format;
        }

        @Override public int getMaxImages() {
            return maxImages;
        }

        @Override public Surface getSurface() {
            return surface;
        }

        @Override public void setOnImageAvailableListener(OnImageAvailableListener listener, Executor executor) {
            this.listener = listener;
            this.executor = executor;
        }

        @Override public void clearOnImageAvailableListener() {
            listener = null;
        }
    }

    static final class JpegImage implements ImageProxy {
        final ByteBuffer buffer;
        final int width, height;
        final ImageInfo info;
        Rect crop;

        JpegImage(byte[] jpeg, int width, int height, ImageInfo info) {
            this.buffer = ByteBuffer.wrap(jpeg);
            this.width = width;
            this.height = height;
            this.info = info;
            this.crop = new Rect(0, 0, width, height);
        }

        /**
         * Closing frees nothing and hands nothing back to the reader, so unlike a real image
         * reader this one never holds captures back at maxImages.
         */
        @Override public void close() {
        }

        @Override public Rect getCropRect() {
            return crop;
        }

        @Override public void setCropRect(Rect rect) {
            crop = rect;
        }

        @Override public int getFormat() {
            return ImageFormat.JPEG;
        }

        @Override public int getHeight() {
            return height;
        }

        @Override public int getWidth() {
            return width;
        }

        @Override public PlaneProxy[] getPlanes() {
            return new PlaneProxy[]{new PlaneProxy() {
                @Override public int getRowStride() {
                    return 0;
                }

                @Override public int getPixelStride() {
                    return 0;
                }

                @Override public ByteBuffer getBuffer() {
                    return buffer;
                }
            }};
        }

        @Override public ImageInfo getImageInfo() {
            return info;
        }

        @Override public Image getImage() {
            // No android.media.Image backs this proxy, so callers get null instead of a real
            // image.
            return null;
        }
    }
}
