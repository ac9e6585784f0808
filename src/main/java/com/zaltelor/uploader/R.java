package com.zaltelor.uploader;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static int ic_notification = 2131231117;

        private drawable() {
        }
    }

    public static final class string {
        public static int fg_notitifcation_title_starting = 2132017404;
        public static int upload_model_error_prepare_intent = 2132017652;

        private string() {
        }
    }

}
