// Stand-in for an AppLovin SDK ad view, named by app/ui/handlers/MultiCallback.kt.
package com.applovin.impl.adview

class AdViewController
