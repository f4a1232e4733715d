package di;

import app.component.ApplicationComponent;

/**
 * Builder of the view-model component; it keeps the application component the view models get
 * their services from.
 */
public final class ViewModelComponentBuilder {
    public ApplicationComponent application;
}
