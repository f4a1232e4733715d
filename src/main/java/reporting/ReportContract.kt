package reporting

/** Marks a class that reports device data. */
interface ReportContract
