package app.onboarding;

import M0.b_2;

public abstract class OnboardingKeys {
    public static final b_2 onboardingKey = new b_2(EmptyPagerContent.INSTANCE, false, -1223765048);
}
