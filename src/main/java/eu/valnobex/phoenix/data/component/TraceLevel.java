/*
 * Kinds of trace record; TracesComponentImpl chooses the sink call and the console separator from
 * them.
 */
package eu.valnobex.phoenix.data.component;

public enum TraceLevel {
    IN,
    OUT,
    ERROR,
    INFO,
}
