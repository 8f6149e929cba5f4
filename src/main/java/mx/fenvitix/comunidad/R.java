package mx.fenvitix.comunidad;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static int icon = 2131230846;

        private drawable() {
        }
    }
}
