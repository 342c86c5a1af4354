/*
 * Makes the application's trace file available as a report. It copies the trace file into the
 * cache "temp" area as "trace.log" and returns the copy's absolute path, so callers get a copy and
 * never the live trace file.
 */
package eu.valnobex.phoenix.data.repository.client;

import eu.valnobex.phoenix.data.component.ValnobexApplication;
import eu.valnobex.phoenix.data.module.cache.ModuleCache;
import eu.valnobex.phoenix.data.module.cache.ModuleCacheImpl;
import eu.valnobex.phoenix.domain.component.TracesComponent;

import java.io.File;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ReportClient {

    private final ModuleCache moduleCache;
    private final TracesComponent tracesComponent;
    private final ValnobexApplication valnobexApplication;

    @Inject
    ReportClient(ModuleCacheImpl moduleCache, TracesComponent tracesComponent, ValnobexApplication valnobexApplication) {
        this.moduleCache = moduleCache;
        this.tracesComponent = tracesComponent;
        this.valnobexApplication = valnobexApplication;
    }

    /**
     * Each call copies again to the same name "trace.log" in "temp". Any failure to read the trace
     * file or write the copy propagates to the caller.
     */
    public String getReportFilePath() throws Exception {
        tracesComponent.traceIn();

        String traceFilePath = valnobexApplication.getTraceFile();

        String reportFileName = "trace.log";

        File file = moduleCache.copyFile(traceFilePath, "temp", reportFileName, true, false);
        String absolutePath = file.getAbsolutePath();

        tracesComponent.traceOut("absolutePath: %s", absolutePath);
        return absolutePath;
    }

}
