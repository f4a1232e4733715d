/*
 * Fetches the splash configuration and copies its fields into KvStore under fixed keys: policy
 * texts, default tab, play icon, recommend flag, OAID certificate, autoplay countdown and
 * watermark settings. A request without data returns at once, so nothing is stored and no
 * completion is signalled. _configComplete is set only after every write has run, so anything
 * observing it sees the new values already in place.
 */
package app.ui

import cn.prirorel.netslsj.viewmodel.SplashViewModel
import app.preload.KvStore

class SplashConfigLoader(
    private val viewModel: SplashViewModel
) {
    suspend fun load() {
        val configResult = viewModel.requestApi(SplashConfigRequest(viewModel)::invoke)
        val data = configResult.getOrNull() ?: return
        KvStore.put(data.agreement, "user_agree_policy")
        KvStore.put(data.privacy, "privacy_policy")
        KvStore.put(data.vipAgreement, "vip_service_policy")
        KvStore.put(data.defaultPage, "main_default_tab")
        KvStore.put(data.playIcon, "home_banner_play_icon")
        // main_has_recommend is derived rather than copied: a countryId of 1 stores false, and any
        // other value, such as 2, stores true.
        KvStore.put(data.countryId != 1, "main_has_recommend")
        KvStore.put(data.childProtect, "child_protect_policy")
        KvStore.put(data.personalInfo, "personal_info_policy")
        KvStore.put(data.thirdShare, "third_share_policy")
        // The OAID certificate is written only when the response carries a non-empty one that
        // differs from what KvStore.get returns for "app_oaid_auth", with the certificate literal
        // given as the other argument. An empty or unchanged value leaves the stored entry as it
        // is.
        if (!data.oaidCert.isNullOrEmpty() && data.oaidCert != KvStore.get(
                "-----BEGIN CERTIFICATE-----\nMIIFojCCA4qgAwIBAgIDAZBXMA0GCSqGSIb3DQEBCwUAMIGAMQswCQYDVQQGEwJD\nTjEQMA4GA1UECAwHQmVpamluZzEMMAoGA1UECgwDTVNBMREwDwYDVQQLDAhPQUlE\nX1NESzEeMBwGA1UEAwwVY29tLmJ1bi5taWl0bWRpZC5zaWduMR4wHAYJKoZIhvcN\nAQkBFg9tc2FAY2FpY3QuYWMuY24wHhcNMjYwMjEyMTAyNzI4WhcNMjcwMjEzMTAy\nNzI4WjCBkzELMAkGA1UEBhMCQ04xEDAOBgNVBAgMB0JlaWppbmcxEDAOBgNVBAcM\nB0JlaWppbmcxFjAUBgNVBAoMDXNoaWxpdXJvbmdtZWkxIDAeBgNVBAMMF2NuLnNo\naWxpdWhhb2thbi5uZXRzbHNqMSYwJAYJKoZIhvcNAQkBFhdkb25ncnVpQHNoaWxp\ndWhhb2thbi5jbjCCAiIwDQYJKoZIhvcNAQEBBQADggIPADCCAgoCggIBALIYL1Pc\nZbgFKy+dU2pvz4eWeMkBC9M93sfXebV/3jm5SxRhgxppm4gJiNvip59lTJCDLEFR\nNh8E5OkTtxx1w2hmAKnTlFOeDfTO+RzimNrAkiQ14gLY0aU3tGq47gpr/TotK6rk\n35t8vvwTQzBkCKejFKzB//I1jlHUsnZvcjsGdbutVJvspsHRDjPkqa4nTiE9WXsG\n1J19We+dFVMENGb9wyDK6kSX4IIZbwdR6PM8d0d4dErWvHt+7BAj7mOAyYNhE1dk\nPgCYnS8KW6tBHlq83bE67EHwdu0H6VCK2w2dAK9hjVenizsW1+ZPonMM1D/+9GBf\nFis5pUV+hj+6Cs75J9m2p6P6Z0pHcqA5oADvm3zNwl8zpYats8mXfEdzZuEPiQbB\nGRMBwcntZA4itbPzkI8J8ihiHydmUGWwI1qYkmHo+XacC2ad8y0O5hkmj/ZAron8\noW3LCxgh6RTp+JGwlpq6cF/mwP0jFu8lxFEH4dEKzJIpgSDzPteWH3R8eKZ9SBPQ\na3jj+j6fM+HsKr0DLp1a0zFgXHvxnV6lqk4l1Q2llYgRPzBAeuImZsnXxOWJ0ZEB\nbzmRbaRrZyvi7oR3rwlBr6c36RtLR0N6684EY6yKqoLLlp4DSjPzwdFZYiBrTY8t\nNlsSzg91is3MdYIhKOeTfgqnDDFglSfpmnLXAgMBAAGjEDAOMAwGA1UdEwEB/wQC\nMAAwDQYJKoZIhvcNAQELBQADggIBACFcR1Mp7pLZ1ZVEl/dG3y8Z8i76pzPMQXUR\nS69gtT/u/keeuoMiNDjLZsYZgq6LxSM5Tbjb9q4zH+s602C5slqoHzBxcKRO6u2f\nm7tbBqdvDMTTHpi3aaWL77lubwZOsR12LbHxbT1A98KzoBnr2JqibyJbiR3JGB23\n/2bCBt96Ycr1Z2+4YPOkNmCQhQtmNJ2kGxxJbxS+WBgt7gbdLPUYViC7eN+W0LA5\nD4nFlStS89TDvnRaOekow3JbDQh+WOEvrXaIW1x+nrpDq3ocjLrF+ZI1AqWPjKOt\nZNZup+U7FcDNgzRbFttPtfsRtEnaffgQfomdSB7PeP//GmgXFz6MV7VeARJt68Rt\nX0ZgGII0TBL+Ws00wM7WYJZZz3PbafzchMSvmFlJ9gUzJJL8+zjO7jdGc4ATuQGc\nAqK8FtwBcKLHeAQUKM6Dx2BX920+wvZpKVShFMir1VrJjI3plwmEaWNFjPmAp8Fs\n3UGrmChHrlq5MR4t7+yGzjKZjF0MVoWm7G+G9Pr3C/no/QhigVHl0xsfiyml/yEJ\ntD6p/zMJj1vYITiLEXqXzKOPmJ4vgMnAJaLCQI0WOkWDD1eqmCkpgW6z/uCMe0JQ\n6LWJFh8Q+66yd3XuaAqpzvyqV5AZMmw1dQ3D3DFUdf5cjCa9gAI2zHmhkNs0lD8p\nDecPOq0d\n-----END CERTIFICATE-----",
                "app_oaid_auth"
            )
        ) {
            KvStore.put(data.oaidCert, "app_oaid_auth")
        }
        KvStore.put(data.recommendCountdown, "AUTO_PLAY_NEXT_DRAMA_REMAIN_TIME")
        // The watermark values are copied unchanged under their own keys, with no range or null
        // check here.
        val watermarkSequence = data.watermarkPortraitSequence
        val watermarkUserId = data.watermarkShowUserId
        val watermarkIconUrl = data.watermarkImageUrl
        val watermarkSwitchTime = data.watermarkSwitchTime
        val watermarkDisplayTime = data.watermarkDisplayTime
        val watermarkDelayTime = data.watermarkDisplayTimeDelay
        KvStore.put(watermarkSequence, "WATERMARK_SHOW_SEQUENCE")
        KvStore.put(watermarkUserId, "WATERMARK_SHOW_USERID")
        KvStore.put(watermarkIconUrl, "WATERMARK_IMAGE_URL")
        KvStore.put(watermarkSwitchTime, "WATERMARK_SWITCH_TIME")
        KvStore.put(watermarkDisplayTime, "WATERMARK_SHOW_TIME")
        KvStore.put(watermarkDelayTime, "WATERMARK_SHOW_DELAY_TIME")
        // Emitting Unit on _configComplete marks the end of loading, and it comes after all the
        // writes above.
        viewModel._configComplete.value = Unit
    }
}
