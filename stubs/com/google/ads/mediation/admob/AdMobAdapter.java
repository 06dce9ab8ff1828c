// Stand-in for the AdMob SDK's adapter class (the ad service is not served here): only the class
// that names whose network extras an ad request carries.
package com.google.ads.mediation.admob;

public class AdMobAdapter {
}
