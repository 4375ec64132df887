// Stand-in for the consent SDK's TCF data (not in the tree), a type that TCFMapperHolder only hands on.
package com.usercentrics.sdk.services.tcf.interfaces

class TCFData
