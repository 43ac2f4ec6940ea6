// Stand-in for the consent SDK's form dependencies: the app's component.
package consent;

public final class FormDependencies {
    public final ConsentComponent component;

    public FormDependencies(ConsentComponent component) {
        this.component = component;
    }
}
