package com.google.android.gms.maps;

public final class R {
    private R() {
    }

    public static final class attr {
        private attr() {
        }

        public static int ambientEnabled = 2130968631;
        public static int backgroundColor = 2130968659;
        public static int cameraBearing = 2130968736;
        public static int cameraMaxZoomPreference = 2130968737;
        public static int cameraMinZoomPreference = 2130968738;
        public static int cameraTargetLat = 2130968739;
        public static int cameraTargetLng = 2130968740;
        public static int cameraTilt = 2130968741;
        public static int cameraZoom = 2130968742;
        public static int latLngBoundsNorthEastLatitude = 2130969192;
        public static int latLngBoundsNorthEastLongitude = 2130969193;
        public static int latLngBoundsSouthWestLatitude = 2130969194;
        public static int latLngBoundsSouthWestLongitude = 2130969195;
        public static int liteMode = 2130969290;
        public static int mapId = 2130969317;
        public static int mapType = 2130969318;
        public static int uiCompass = 2130969834;
        public static int uiMapToolbar = 2130969835;
        public static int uiRotateGestures = 2130969836;
        public static int uiScrollGestures = 2130969837;
        public static int uiScrollGesturesDuringRotateOrZoom = 2130969838;
        public static int uiTiltGestures = 2130969839;
        public static int uiZoomControls = 2130969840;
        public static int uiZoomGestures = 2130969841;
        public static int useViewLifecycle = 2130969846;
        public static int zOrderOnTop = 2130969881;
    }

    public static final class styleable {
        private styleable() {
        }

        public static int MapAttrs_ambientEnabled = 0;
        public static int MapAttrs_backgroundColor = 1;
        public static int MapAttrs_cameraBearing = 2;
        public static int MapAttrs_cameraMaxZoomPreference = 3;
        public static int MapAttrs_cameraMinZoomPreference = 4;
        public static int MapAttrs_cameraTargetLat = 5;
        public static int MapAttrs_cameraTargetLng = 6;
        public static int MapAttrs_cameraTilt = 7;
        public static int MapAttrs_cameraZoom = 8;
        public static int MapAttrs_latLngBoundsNorthEastLatitude = 9;
        public static int MapAttrs_latLngBoundsNorthEastLongitude = 10;
        public static int MapAttrs_latLngBoundsSouthWestLatitude = 11;
        public static int MapAttrs_latLngBoundsSouthWestLongitude = 12;
        public static int MapAttrs_liteMode = 13;
        public static int MapAttrs_mapId = 14;
        public static int MapAttrs_mapType = 15;
        public static int MapAttrs_uiCompass = 16;
        public static int MapAttrs_uiMapToolbar = 17;
        public static int MapAttrs_uiRotateGestures = 18;
        public static int MapAttrs_uiScrollGestures = 19;
        public static int MapAttrs_uiScrollGesturesDuringRotateOrZoom = 20;
        public static int MapAttrs_uiTiltGestures = 21;
        public static int MapAttrs_uiZoomControls = 22;
        public static int MapAttrs_uiZoomGestures = 23;
        public static int MapAttrs_useViewLifecycle = 24;
        public static int MapAttrs_zOrderOnTop = 25;

        public static int[] MapAttrs = {
                2130968631, 2130968659, 2130968736, 2130968737,
                2130968738, 2130968739, 2130968740, 2130968741,
                2130968742, 2130969192, 2130969193, 2130969194,
                2130969195, 2130969290, 2130969317, 2130969318,
                2130969834, 2130969835, 2130969836, 2130969837,
                2130969838, 2130969839, 2130969840, 2130969841,
                2130969846, 2130969881
        };
    }

    public static final class id {
        private id() {
        }

        public static int none = 2131362281;
        public static int normal = 2131362282;
        public static int hybrid = 2131362164;
        public static int satellite = 2131362356;
        public static int terrain = 2131362439;
    }
}
