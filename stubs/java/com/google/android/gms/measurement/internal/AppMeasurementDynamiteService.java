/*
 * Stand-in for play-services-measurement's AppMeasurementDynamiteService (not available here): it
 * holds its measurement service.
 */
package com.google.android.gms.measurement.internal;

import app.events.MeasurementService;

public class AppMeasurementDynamiteService {
    public final MeasurementService measurementService = new MeasurementService();
}
