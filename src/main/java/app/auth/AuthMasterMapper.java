/*
 * Converts network responses for login, profile and master data into domain models, all in one
 * suspend lambda class whose label picks the conversion. AuthRepository builds template instances
 * with a null continuation and a label. When invoke is called with a response and a continuation,
 * it makes a fresh instance with the same repository and a label derived from the template's. It
 * stores the response in input and runs invokeSuspend at once. invokeSuspend then switches on that
 * label: labels 0, 3, 4 and 6 build a LoginResult, 1 builds MasterData, and 2 and 5 map a profile
 * through the repository's ResponseMapper.
 */
package app.auth;

import app.belvivia.store.ResponseMapper;
import com.zenretix.data.model.response.auth.LoggedInUserResponse;
import com.zenretix.data.model.response.auth.ProfileData;
import com.zenretix.data.model.response.master.AddOnsData;
import com.zenretix.data.model.response.master.FaqData;
import com.zenretix.data.model.response.master.MasterDataResponse;
import com.zenretix.data.model.response.master.OutletData;
import com.zenretix.data.model.response.master.QAndAData;
import com.zenretix.data.model.response.master.RegionData;
import com.zenretix.data.model.response.master.TakeOverBannerData;
import com.zenretix.domain.type.models.auth.login.LoginResult;
import com.zenretix.domain.type.models.auth.result.Profile;
import com.zenretix.domain.type.models.auth.result.SocialInfo;
import com.zenretix.domain.type.models.auth.result.Token;
import com.zenretix.domain.type.models.master.AddOns;
import com.zenretix.domain.type.models.master.BannerType;
import com.zenretix.domain.type.models.master.Faq;
import com.zenretix.domain.type.models.master.MasterData;
import com.zenretix.domain.type.models.master.Outlet;
import com.zenretix.domain.type.models.master.QAndA;
import com.zenretix.domain.type.models.master.TakeOverBanner;
import com.zenretix.domain.type.models.outlet.Region;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

/**
 * Of the four invoke arguments, the response becomes input and the continuation goes to the fresh
 * instance. The middle two arguments are not carried into any result built by this class.
 */
public final class AuthMasterMapper extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {
    /**
     * Holds the response being mapped. It is written only on the fresh instances created in
     * mapLoginResponse, mapProfile and invoke, so it stays null on the templates AuthRepository
     * builds.
     */
    public Object input;
    // Selects which mapping this lambda performs
    public final int label;
    /**
     * Supplies authMapper for profile conversion and is passed unchanged into every fresh
     * instance.
     */
    public final AuthRepository repository;


    /**
     * Arity 4 matches Function4. n becomes label, which decides both the factory path invoke takes
     * and the branch invokeSuspend runs.
     */
    public AuthMasterMapper(final AuthRepository authRepository, final Continuation continuation, final int n) {
        super(4, continuation);
        this.label = n;
        this.repository = authRepository;
    }


    /**
     * Creates the working instance for a login response, runs it synchronously and returns the
     * mapped LoginResult. Labels 0, 3 and 4 are kept, and any other label becomes 6. Unit.INSTANCE
     * is passed as the resume value, so throwOnFailure sees no failure.
     */
    public final Object mapLoginResponse(final LoggedInUserResponse loggedInUserResponse, final Continuation continuation) {
        final Object instance = Unit.INSTANCE;
        final int label = this.label;
        final AuthRepository authRepository = this.repository;
        switch (label) {

            case 0:
                final AuthMasterMapper admlVar = new AuthMasterMapper(authRepository, (Continuation) continuation, 0);
                admlVar.input = loggedInUserResponse;
                return admlVar.invokeSuspend(instance);

            case 3:
                final AuthMasterMapper authMasterMapper = new AuthMasterMapper(authRepository, continuation, 3);
                authMasterMapper.input = loggedInUserResponse;
                return authMasterMapper.invokeSuspend(instance);

            case 4:
                final AuthMasterMapper admlVar2 = new AuthMasterMapper(authRepository, (Continuation) continuation, 4);
                admlVar2.input = loggedInUserResponse;
                return admlVar2.invokeSuspend(instance);

            default:
                // Label 6 has no case of its own in invokeSuspend, so it lands in the default
                // branch there.
                final AuthMasterMapper admlVar3 = new AuthMasterMapper(authRepository, continuation, 6);
                admlVar3.input = loggedInUserResponse;
                return admlVar3.invokeSuspend(instance);

        }
    }


    /**
     * Same factory pattern for profile responses: label 2 keeps 2 and any other label becomes 5.
     * Both labels reach the same authMapper.mapProfile call in invokeSuspend, so the result is
     * identical.
     */
    public final Object mapProfile(final ProfileData profileData, final Continuation continuation) {
        final Object instance = Unit.INSTANCE;
        final int label = this.label;
        final AuthRepository authRepository = this.repository;
        switch (label) {

            case 2:
                final AuthMasterMapper authMasterMapper = new AuthMasterMapper(authRepository, continuation, label);
                authMasterMapper.input = profileData;
                return authMasterMapper.invokeSuspend(instance);
            default:
                final AuthMasterMapper admlVar = new AuthMasterMapper(authRepository, (Continuation) continuation, 5);
                admlVar.input = profileData;
                return admlVar.invokeSuspend(instance);

        }
    }


    /**
     * Entry point, called with the response first and the continuation last. Labels 0, 3, 4 and
     * anything above 5 go through mapLoginResponse, and 2 and 5 go through mapProfile. Label 1
     * builds its instance inline with the master data response.
     */
    @Override
    public final Object invoke(final Object o, final Object p1, final Object p2, final Object p3) {

        final int label = this.label;

        switch (label) {

            case 0:
                return mapLoginResponse((LoggedInUserResponse) o, (Continuation) p3);

            case 1:
                final AuthRepository authRepository = this.repository;
                final MasterDataResponse masterDataResponse = (MasterDataResponse) o;
                String str = (String) p1;
                final Integer integer = (Integer) p2;
                final Continuation continuation = (Continuation) p3;
                // The new instance gets the caller's continuation and its own input. The
                // template's input is never written, so one template serves repeated calls.
                final AuthMasterMapper admlVar = new AuthMasterMapper(authRepository, continuation, label);
                admlVar.input = masterDataResponse;
                return admlVar.invokeSuspend(Unit.INSTANCE);

            case 2:
                return mapProfile((ProfileData) o, (Continuation) p3);

            case 3:
                return mapLoginResponse((LoggedInUserResponse) o, (Continuation) p3);

            case 4:
                return mapLoginResponse((LoggedInUserResponse) o, (Continuation) p3);

            case 5:
                return mapProfile((ProfileData) o, (Continuation) p3);

            default:
                return mapLoginResponse((LoggedInUserResponse) o, (Continuation) p3);

        }
    }


    /**
     * Dispatches on label, and each branch returns its mapped object directly. The argument is
     * only handed to kotlin.ResultKt.throwOnFailure before any mapping starts.
     */
    @Override
    public final Object invokeSuspend(Object loginResult) {

        final CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        final int label = this.label;
        // Empty-string fallback shared by the null checks below. Token fields, banner strings,
        // region ids and names, FAQ texts and add-on names are never null in the objects built
        // here.
        String str = "";

        Profile profile;
        final AuthRepository authRepository = this.repository;
        switch (label) {

            case 0:
                {

                    kotlin.ResultKt.throwOnFailure(loginResult);
                    final LoggedInUserResponse loggedInUserResponse = (LoggedInUserResponse) this.input;
                    // Case 0 takes the access token as sent, even when no profile is present.
                    // Cases 3, 4 and the default differ here.
                    String accessToken = loggedInUserResponse.getAccessToken();

                    if (accessToken == null) {

                        accessToken = str;

                    }

                    String refreshToken = loggedInUserResponse.getRefreshToken();

                    if (refreshToken == null) {

                        refreshToken = str;

                    }

                    String otpToken = loggedInUserResponse.getOtpToken();

                    if (otpToken == null) {

                        otpToken = str;

                    }

                    String expiryDatetime = loggedInUserResponse.getExpiryDatetime();

                    if (expiryDatetime == null) {

                        expiryDatetime = str;

                    }

                    // Token arguments are access, refresh, OTP and expiry, in that order. Each one
                    // is non-null after the fallbacks above.
                    final Token token = new Token(accessToken, refreshToken, otpToken, expiryDatetime);

                    // A missing profile leaves profile null. A present one is converted by the
                    // repository's ResponseMapper, not rebuilt field by field here.
                    if (loggedInUserResponse.getProfile() != null) {

                        profile = authRepository.authMapper.mapProfile(loggedInUserResponse.getProfile());

                    } else {

                        profile = null;

                    }

                    // Mask 3 leaves status and message at their defaults
                    return new LoginResult(null, null, token, profile, (loggedInUserResponse.getSocialInfo() != null) ? ResponseMapper.mapSocialInfo(loggedInUserResponse.getSocialInfo()) : null);

                }

            case 1:
                {

                    kotlin.ResultKt.throwOnFailure(loginResult);
                    // The response itself may be null, and every read below is guarded. A null
                    // response yields MasterData with a null banner, empty region, outlet, FAQ and
                    // add-on lists, and null feedback categories, lucky draw ages and HTML texts.
                    final MasterDataResponse masterDataResponse = (MasterDataResponse) this.input;

                    TakeOverBannerData takeOverBannerData = null;
                    TakeOverBanner takeOverBanner2;
                    if (masterDataResponse != null) {

                        takeOverBannerData = masterDataResponse.getTakeoverBanner();

                    }

                    // With no takeover banner the banner stays null. Otherwise a missing image,
                    // video or text field becomes an empty string rather than null.
                    if (takeOverBannerData != null) {

                        String imageUrl = takeOverBannerData.getImageUrl();

                        if (imageUrl == null) {

                            imageUrl = str;

                        }

                        String videoUrl = takeOverBannerData.getVideoUrl();
                        if (videoUrl == null) {

                            videoUrl = str;

                        }

                        String textHtml = takeOverBannerData.getTextHtml();
                        if (textHtml == null) {

                            textHtml = str;

                        }

                        String bannerType = takeOverBannerData.getBannerType();
                        if (bannerType == null)
                            bannerType = str;

                        // Unknown banner types fall back to media and text
                        BannerType bannerType2 = BannerType.VIDEO;
                        // The type string is compared by equality with each type's getType value,
                        // first VIDEO and then FULL_SCREEN_IMAGE. The first match wins.
                        if (!Intrinsics.areEqual(bannerType, bannerType2.getType())) {

                            bannerType2 = BannerType.FULL_SCREEN_IMAGE;

                            if (!Intrinsics.areEqual(bannerType, bannerType2.getType())) {

                                bannerType2 = BannerType.MEDIA_AND_TEXT;

                            }

                        }

                        takeOverBanner2 = new TakeOverBanner(imageUrl, videoUrl, textHtml, bannerType2);
                    } else {

                        takeOverBanner2 = null;

                    }

                    List<RegionData> regions = null;
                    if (masterDataResponse != null) {

                        regions = masterDataResponse.getOutletRegions();
                    }

                    // Regions are collected into a plain ArrayList, which stays empty when the
                    // list is missing. A null id or name becomes an empty string.
                    ArrayList<Region> regions2 = new ArrayList<>();
                    if (regions != null) {

                        for (RegionData regionData : regions) {

                            String id;
                            String id2 = regionData.getId();
                            if (id2 == null) {

                                id = str;

                            } else {

                                id = id2;

                            }

                            String name;
                            String name2 = regionData.getName();
                            if (name2 == null) {

                                name = str;

                            } else {

                                name = name2;

                            }

                            regions2.add(new Region(id, name));

                        }

                    }

                    List<OutletData> list5 = null;
                    if (masterDataResponse != null) {

                        list5 = masterDataResponse.getOutlets();

                    }

                    // Outlets start as Kotlin's shared EmptyList and are replaced only when a list
                    // is present. The new list's initial capacity is the source size for a
                    // Collection, else 10.
                    List list6 = EmptyList.INSTANCE;
                    if (list5 != null) {

                        Iterable iterable5 = (Iterable) list5;

                        Collection arrayList4 = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable5, 10));

                        for (OutletData outletData : (Iterable<OutletData>) iterable5) {

                            (arrayList4).add(new Outlet(outletData.getId(), outletData.getName()));

                        }

                        list6 = (List) arrayList4;

                    }

                    // Feedback categories and lucky draw ages go to MasterData as returned by the
                    // response, without element mapping.
                    List list7 = null;
                    if (masterDataResponse != null) {

                        list7 = masterDataResponse.getFeedbackCategories();

                    }

                    List list8 = null;
                    if (masterDataResponse != null) {

                        list8 = masterDataResponse.getLuckyDrawAge();

                    }

                    // The four HTML strings stay null when missing. Unlike the other text fields,
                    // they get no empty-string fallback.
                    String aboutHtml = null;
                    if (masterDataResponse != null) {

                        aboutHtml = masterDataResponse.getAboutHtml();

                    }

                    String tncHtml = null;
                    if (masterDataResponse != null) {

                        tncHtml = masterDataResponse.getTncHtml();

                    }

                    String ppHtml = null;
                    if (masterDataResponse != null) {

                        ppHtml = masterDataResponse.getPpHtml();

                    }

                    String sctncHtml = null;
                    if (masterDataResponse != null) {

                        sctncHtml = masterDataResponse.getSctncHtml();

                    }

                    List<FaqData> faqData = null;
                    if (masterDataResponse != null) {
                                               faqData = masterDataResponse.getFaq();
                    }

                    ArrayList<Faq> faqList = new ArrayList<>();

                    // A null FAQ entry is kept as a Faq with an empty topic and no questions. The
                    // FAQ list therefore has one element per source entry.
                    if (faqData != null) {
                        for (FaqData faqData2 : faqData) {
                            String topic;
                            String topic2 = (faqData2 == null) ? str : faqData2.getTopic();
                            if (topic2 == null) {
                                topic = str;
                            } else {
                                topic = topic2;

                            }

                            List<QAndAData> qnaList = null;
                            if (faqData2 != null) {

                                qnaList = faqData2.getQnaList();

                            }

                            ArrayList<QAndA> arrayList5 = new ArrayList<>();

                            if (qnaList != null) {

                                // A null question entry likewise becomes a QAndA with an empty
                                // question and answer. The third QAndA argument is false for every
                                // entry built here.
                                for (QAndAData qAndAData : qnaList) {

                                    String question;
                                    String question2 = (qAndAData == null) ? str : qAndAData.getQuestion();
                                    if (question2 == null) {

                                        question = str;

                                    } else {

                                        question = question2;

                                    }

                                    String answer;
                                    String answer2 = (qAndAData == null) ? str : qAndAData.getAnswer();
                                    if (answer2 == null) {

                                        answer = str;

                                    } else {

                                        answer = answer2;

                                    }

                                    arrayList5.add(new QAndA(question, answer, false));

                                }

                            }

                            faqList.add(new Faq(topic, arrayList5));

                        }

                    }

                    List<AddOnsData> addOnsData = null;
                    if (masterDataResponse != null) {

                        addOnsData = masterDataResponse.getAddOns();

                    }

                    List addOnsList = EmptyList.INSTANCE;
                    if (addOnsData != null) {


                        Iterable iterable9 = (Iterable) addOnsData;
                        Collection arrayList6 = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable9, 10));

                        for (AddOnsData addOnsData2 : (Iterable<AddOnsData>) iterable9) {

                            String name3 = addOnsData2.getName();

                            if (name3 == null) {

                                name3 = str;

                            }

                            // A missing price becomes 0.0. For example, a source add-on with null
                            // name and null price maps to AddOns with an empty name and price 0.0.
                            Double price = addOnsData2.getPrice();

                            (arrayList6).add(new AddOns(name3, (price != null) ? price.doubleValue() : 0.0));

                        }

                        addOnsList = (List) arrayList6;

                    }

                    // Arguments go in as banner, regions, feedback categories, outlets, lucky draw
                    // ages, the four HTML texts, FAQs and add-ons. Outlets come after feedback
                    // categories, unlike the order in which they were built.
                    return new MasterData(takeOverBanner2, regions2, list7, list6, list8, aboutHtml, tncHtml, ppHtml, sctncHtml, faqList, addOnsList);
                }

            case 2:
                {

                    kotlin.ResultKt.throwOnFailure(loginResult);

                    // Cases 2 and 5 both hand the profile straight to the repository's
                    // ResponseMapper. They differ only in which factory label reaches them.
                    return authRepository.authMapper.mapProfile((ProfileData) this.input);

                }

            case 3:
                {

                    kotlin.ResultKt.throwOnFailure(loginResult);

                    final LoggedInUserResponse loginResponse = (LoggedInUserResponse) this.input;
                    // Without a profile the OTP token stands in for the access token
                    String accessToken = (loginResponse.getProfile() == null ? loginResponse.getOtpToken() : loginResponse.getAccessToken());

                    if (accessToken == null) {

                        accessToken = str;

                    }

                    String refreshToken2 = loginResponse.getRefreshToken();
                    if (refreshToken2 == null) {

                        refreshToken2 = str;

                    }

                    String otpToken2 = loginResponse.getOtpToken();
                    if (otpToken2 == null) {

                        otpToken2 = str;

                    }

                    String expiryDatetime2 = loginResponse.getExpiryDatetime();
                    if (expiryDatetime2 == null) {

                        expiryDatetime2 = str;

                    }

                    // Example: with no profile, access token null and OTP token "abc", the token
                    // holds "abc" as both access and OTP token. With a profile, the access token
                    // is used, falling back to an empty string.
                    final Token token2 = new Token(accessToken, refreshToken2, otpToken2, expiryDatetime2);

                    if (loginResponse.getProfile() != null) {
                        Profile mapProfile = authRepository.authMapper.mapProfile(loginResponse.getProfile());
                        profile = mapProfile;
                    } else {
                        profile = null;
                    }

                    SocialInfo mappedSocialInfo = (loginResponse.getSocialInfo() != null ? ResponseMapper.mapSocialInfo(loginResponse.getSocialInfo()) : null);

                    SocialInfo socialInfo = mappedSocialInfo;


                    // Status and message are null here, as in case 0. LoginResultMapper, by
                    // contrast, passes its status and message through.
                    return new LoginResult(null, null, token2, profile, socialInfo);
                }

            case 4:
                {

                    kotlin.ResultKt.throwOnFailure(loginResult);
                    final LoggedInUserResponse loggedInUserResponse = (LoggedInUserResponse) this.input;
                    // Cases 3, 4 and the default map login responses the same way, and both
                    // registration calls in AuthRepository reach this case. Example: profile null,
                    // OTP token "t1" and access token "t2" give "t1" as access token, while a
                    // present profile gives "t2".
                    String accessToken3 = loggedInUserResponse.getProfile() == null ? loggedInUserResponse.getOtpToken() : loggedInUserResponse.getAccessToken();

                    if (accessToken3 == null) {

                        accessToken3 = str;

                    }

                    String refreshToken2 = loggedInUserResponse.getRefreshToken();
                    if (refreshToken2 == null) {

                        refreshToken2 = str;

                    }

                    String otpToken2 = loggedInUserResponse.getOtpToken();
                    if (otpToken2 == null) {

                        otpToken2 = str;

                    }

                    String expiryDatetime2 = loggedInUserResponse.getExpiryDatetime();
                    if (expiryDatetime2 == null) {

                        expiryDatetime2 = str;

                    }

                    final Token token2 = new Token(accessToken3, refreshToken2, otpToken2, expiryDatetime2);

                    if (loggedInUserResponse.getProfile() != null) {

                        // getProfile is read again rather than reused. The profile is converted by
                        // the repository's ResponseMapper, as in the other login branches.
                        Profile mapProfile = authRepository.authMapper.mapProfile(loggedInUserResponse.getProfile());
                        profile = mapProfile;

                    } else {

                        profile = null;

                    }

                    SocialInfo mappedSocialInfo = null;
                    if (loggedInUserResponse.getSocialInfo() != null) {

                        mappedSocialInfo = ResponseMapper.mapSocialInfo(loggedInUserResponse.getSocialInfo());

                    }



                    return new LoginResult(null, null, token2, profile, mappedSocialInfo);

                }

            case 5:
                {

                    kotlin.ResultKt.throwOnFailure(loginResult);

                    // Label 5 is what mapProfile assigns for any label other than 2. The
                    // conversion matches case 2.
                    final ProfileData profileData = (ProfileData) this.input;

                    return authRepository.authMapper.mapProfile(profileData);
                }

            default:
                {


                    // Reached by label 6, which mapLoginResponse assigns for any label besides 0,
                    // 3 and 4. The conversion matches cases 3 and 4.
                    kotlin.ResultKt.throwOnFailure(loginResult);
                    final LoggedInUserResponse loggedInUserResponse = (LoggedInUserResponse) this.input;
                    String accessToken3 = loggedInUserResponse.getProfile() == null ? loggedInUserResponse.getOtpToken() : loggedInUserResponse.getAccessToken();


                    if (accessToken3 == null) {

                        accessToken3 = str;

                    }

                    String refreshToken2 = loggedInUserResponse.getRefreshToken();
                    if (refreshToken2 == null) {

                        refreshToken2 = str;

                    }

                    String otpToken2 = loggedInUserResponse.getOtpToken();
                    if (otpToken2 == null) {

                        otpToken2 = str;

                    }

                    String expiryDatetime2 = loggedInUserResponse.getExpiryDatetime();
                    if (expiryDatetime2 == null) {

                        expiryDatetime2 = str;

                    }

                    final Token token2 = new Token(accessToken3, refreshToken2, otpToken2, expiryDatetime2);

                    if (loggedInUserResponse.getProfile() != null) {

                        Profile mapProfile = authRepository.authMapper.mapProfile(loggedInUserResponse.getProfile());
                        profile = mapProfile;

                    }
                    else {

                        profile = null;

                    }

                    // Social info goes through ResponseMapper's static mapSocialInfo, not through
                    // the repository's ResponseMapper instance.
                    SocialInfo mappedSocialInfo = (loggedInUserResponse.getSocialInfo() != null ? ResponseMapper.mapSocialInfo(loggedInUserResponse.getSocialInfo()) : null);

                    SocialInfo socialInfo = mappedSocialInfo;

                    return new LoginResult(null, null, token2, profile, socialInfo);
                }
        }
    }


}
