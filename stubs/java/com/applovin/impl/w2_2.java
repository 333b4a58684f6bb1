// Stand-in for an AppLovin SDK internal (ads SDK, not rebuilt here): a mediation adapter config.
package com.applovin.impl;

public final class w2_2 {
}
