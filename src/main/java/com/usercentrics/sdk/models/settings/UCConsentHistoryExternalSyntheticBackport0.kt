package com.usercentrics.sdk.models.settings

/* synthetic */ class `UCConsentHistory$$ExternalSyntheticBackport0`
