package eu.valnobex.phoenix.domain;

public final class R {
    private R() {
    }
}
