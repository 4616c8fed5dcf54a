/*
 * Stand-in for play-services-measurement's internal base of the upload service's components:
 * creating one counts it as expected, initializing it counts it as initialized.
 */
package app.events;

import components.ServiceComponent;

public abstract class UploadComponent extends ServiceComponent {
    protected UploadComponent(UploadService service) {
        super(service);
        service.componentsExpected++;
    }

    @Override
    protected void onInitialize() {
        ((UploadService) service).componentsInitialized++;
    }
}
