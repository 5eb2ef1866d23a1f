package onboarding;

/**
 * One onboarding page: title, description and a drawable id.
 */
public final class OnboardingItem {
    public String title;
    public String description;
    public int image;
}
