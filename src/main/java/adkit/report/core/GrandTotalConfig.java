package adkit.report.core;

/**
 * The cumulative-revenue rule: within validityPeriod hours of the first launch, the summed ecpm is
 * reported under reportKey each time it reaches grandCpm.
 */
public final class GrandTotalConfig {
    private final int validityPeriod;
    private final double grandCpm;
    private final String reportKey;

    public GrandTotalConfig(int validityPeriod, double grandCpm, String reportKey) {
        this.validityPeriod = validityPeriod;
        this.grandCpm = grandCpm;
        this.reportKey = reportKey;
    }

    public int getValidityPeriod() {
        return validityPeriod;
    }

    public double getGrandCpm() {
        return grandCpm;
    }

    public String getReportKey() {
        return reportKey;
    }
}
