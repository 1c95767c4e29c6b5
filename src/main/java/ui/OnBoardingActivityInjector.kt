package ui

/** What the onboarding screen asks of its activity graph (ActivityComponent). */
interface OnBoardingActivityInjector
