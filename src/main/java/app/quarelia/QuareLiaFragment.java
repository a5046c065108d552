/*
 * Shows a fixed list of Quran memorization tips in a vertical RecyclerView, in the language code
 * stored in PreferenceManager. createBinding inflates the fragment_memorize_tips layout, looks up
 * its recyclerView child and saves the resulting binding in the public binding field before
 * returning it. onViewCreated reads that field, so createBinding has to run on the same instance
 * first; otherwise onViewCreated builds its list and then throws
 * UninitializedPropertyAccessException. onViewCreated first builds seven English tips, lets a
 * switch on the language code swap in a hard-coded translated list, and hands the final list to a
 * new TipsAdapter attached to the RecyclerView.
 */
package app.quarelia;

import app.ui.adapters.TipsAdapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnenor.memorizealquran.R;
import com.galnenor.memorizealquran.data.PreferenceManager;
import com.galnenor.memorizealquran.ui.models.QuareLiaModel;

import java.util.ArrayList;

import ui.auth.BaseAuthFragment;
import databinding.FragmentMemorizeTipsBinding;
import kotlin.jvm.internal.Intrinsics;

/**
 * The class keeps its state in two public, mutable fields and has no constructor logic of its own.
 * The work is split across its overrides: createBinding produces the view tree and binding,
 * onViewCreated fills and attaches the list, and bindViews does nothing. The calls to these hooks
 * come from outside this class, so the order between createBinding and onViewCreated is not
 * enforced here; onViewCreated only checks its result.
 */
public final class QuareLiaFragment extends BaseAuthFragment {

    /**
     * Holds the binding built by createBinding and is null on a fresh instance until that method
     * runs. onViewCreated copies it into a local and throws UninitializedPropertyAccessException
     * naming binding when it is still null, so in that case the tip list is built but never shown.
     * Because it is public and non-final, outside code can also reassign it, and onViewCreated
     * wires whatever value the field holds at the moment it runs.
     */
    public FragmentMemorizeTipsBinding binding;
    /**
     * Gets a brand-new TipsAdapter on each onViewCreated call, replacing any earlier one, so it
     * points at the adapter built most recently. Within this class it is only written and then
     * passed to setAdapter; nothing here reads it back later.
     */
    public TipsAdapter tipsAdapter;

    /**
     * Empty override: the view argument is ignored and no lookups happen here, because all wiring
     * for this screen goes through the binding field inside onViewCreated. Setup added here cannot
     * assume binding is already set, since this class does not control when this hook runs
     * relative to createBinding.
     */
    @Override
    public void bindViews(View view) {
    }

    /**
     * Builds the tip list for the stored language, wraps it in a fresh adapter and attaches it to
     * the RecyclerView held by binding. The steps run in a fixed order: language lookup, English
     * defaults, optional replacement, adapter creation, binding check, layout manager, then
     * adapter attach. The binding check comes after the adapter is created, so tipsAdapter is
     * already replaced even when the method then throws because binding is missing.
     */
    @Override
    public void onViewCreated(View view) {
        // The Kotlin runtime check throws at once if a null view is passed; nothing below reads
        // the view, so this check is the only effect the argument has.
        Intrinsics.checkNotNullParameter(view, "view");
        // The language code decides the list only through an exact, case-sensitive equals inside
        // the switch below: "fr" selects the French items, while "FR" or "fr-FR" never pass the
        // equals check of the fr case and leave the English tips in place. The preference is read
        // fresh on every call, so a later call after the stored code changes builds the list for
        // the new code.
        String lang = PreferenceManager.INSTANCE.getCurrentLanguageCode();
        // Null guard placed before the switch, which calls lang.hashCode(); a null code makes this
        // throw with "ln" in the message rather than reaching hashCode. An empty code is not
        // rejected: its hash is 0, which matches no case label, so the English list is kept.
        Intrinsics.checkNotNullParameter(lang, "ln");
        // The English list is built first and becomes the result unless a matching case below
        // points listOfItems at a different list. The cases assign a new ArrayList instead of
        // clearing this one, so when a translation is chosen the English items are simply dropped
        // along with this list.
        ArrayList<QuareLiaModel> listOfItems = new ArrayList<>();
        // Each QuareLiaModel takes a short heading first and a longer explanation second. Every
        // language case below passes its pairs in that same argument order, and the order in which
        // items are added is the order handed to TipsAdapter.
        listOfItems.add(new QuareLiaModel("Taqwa And Sincerity", "Set your intention firmly that you are going to memorize the Quran for Allah’s sake only. Seek continuous help and guidance from Allah and stay away from all kinds of sins."));
        listOfItems.add(new QuareLiaModel("Set A Schedule And Be Consistent", "Have a clear memorization target set for each day and maintain a strict routine. Schedule time for both revision and new memorization every day."));
        listOfItems.add(new QuareLiaModel("Start With Short Surahs", "Start with the short surahs of juz 30 and then continue the memorization juz by juz."));
        listOfItems.add(new QuareLiaModel("Understand The Meaning", "Take the time to understand the meaning of the verses you're memorizing. This helps with comprehension and creates a deeper connection with the powerful words of Allah."));
        listOfItems.add(new QuareLiaModel("Have Your Own Personal Mushaf", "Actively listening to the recitation while following along with the Mushaf allows you to absorb the rhythm, melody, and pronunciation of the verses. By focusing on the recitation, you develop a stronger connection between the auditory input and visual representation of the text, making it easier to recall and retain the verses."));
        listOfItems.add(new QuareLiaModel("Regularly Recite To An Expert", "You must routinely recite to an expert who can correct your pronunciation and correct you when you make any error in recitation."));
        listOfItems.add(new QuareLiaModel("Our Duty Towards The Book Of Allah", "It is our duty to memorize it properly, accept and follow its guidance, and make it the constitution of our lives, the light of our hearts, the comfort of our souls."));
        // Replace the English defaults with the tips for the current language, if there are any
        switch (lang.hashCode()) {
            // The switch compares String.hashCode() values first and then confirms with equals
            // inside each case. For a two-letter code the hash is first char * 31 + second char:
            // 'e' is 101 and 'n' is 110, so "en" gives 101 * 31 + 110 = 3241. A code whose hash
            // matches no label, such as "de" (100 * 31 + 101 = 3201), skips every case and keeps
            // the English list.
            case 3241:
                // English keeps the default list
                lang.equals("en");
                // Control reaches this break whether or not the equals call above matched, so any
                // code hashing to 3241 leaves the switch with the English items built earlier.
                break;
            // "fr" hashes to 102 * 31 + 114 = 3276.
            case 3276:
                // A matching hash does not prove the code, so equals decides; only the exact
                // string "fr" replaces the list.
                if (lang.equals("fr")) {
                    // A fresh list for this language; its seven items are appended in the same
                    // topic order as the English defaults.
                    listOfItems = new ArrayList<>();
                    // This and the Italian and Turkish cases write non-ASCII letters directly in
                    // the source, so the file has to be compiled with the encoding it is saved in,
                    // such as UTF-8, for these strings to come out as written.
                    listOfItems.add(new QuareLiaModel("Taqwa et sincérité", "Fixez fermement votre intention de mémoriser le Coran pour l'amour d'Allah uniquement. Recherchez l'aide et les conseils continus d'Allah et éloignez-vous de toutes sortes de péchés."));
                    listOfItems.add(new QuareLiaModel(" Établissez un programme et soyez cohérent ", "Fixez-vous un objectif de mémorisation clair pour chaque jour et maintenez une routine stricte. Prévoyez du temps pour la révision et la nouvelle mémorisation chaque jour."));
                    listOfItems.add(new QuareLiaModel("Commencez par de courtes sourates", " Commencez par les sourates courtes de juz 30, puis continuez la mémorisation juz par juz."));
                    listOfItems.add(new QuareLiaModel("Comprendre le sens", "Prenez le temps de comprendre le sens des versets que vous mémorisez. Cela aide à la compréhension et crée une connexion plus profonde avec les paroles puissantes d'Allah."));
                    listOfItems.add(new QuareLiaModel("Ayez votre propre Mushaf personnel", " Écouter activement la récitation tout en suivant le Mushaf vous permet d'absorber le rythme, la mélodie et la prononciation des versets. En vous concentrant sur la récitation, vous développez une connexion plus forte entre l'apport auditif et la représentation visuelle du texte, ce qui facilite la mémorisation et la rétention des versets."));
                    listOfItems.add(new QuareLiaModel("Récitez régulièrement à un expert ", "Vous devez régulièrement réciter à un expert qui peut corriger votre prononciation et vous corriger lorsque vous faites une erreur de récitation."));
                    listOfItems.add(new QuareLiaModel("Notre devoir envers le Livre d'Allah", " Il est de notre devoir de le mémoriser correctement, d'accepter et de suivre ses conseils, et d'en faire la constitution de nos vies, la lumière de nos cœurs, le confort de nos âmes."));
                    // This break sits inside the if, so it leaves the whole switch with the French
                    // list in place and the outer break below is skipped.
                    break;
                }
                // Reached only when a code shares the hash 3276 without being "fr". For example
                // "gS" gives 103 * 31 + 83 = 3276 but fails equals, so it falls out here with the
                // English list untouched.
                break;
            // "it" hashes to 105 * 31 + 116 = 3371.
            case 3371:
                // Same pattern as the fr case: the exact match installs a new list of seven items,
                // the inner break leaves the switch, and the outer break runs only for a colliding
                // code that is not "it".
                if (lang.equals("it")) {
                    listOfItems = new ArrayList<>();
                    listOfItems.add(new QuareLiaModel("Taqwa e sincerità" ,"stabilisci fermamente la tua intenzione di memorizzare il Corano solo per amore di Allah. Cerca aiuto e guida continui da Allah e stai lontano da ogni tipo di peccato."));
                    listOfItems.add(new QuareLiaModel("Stabilisci un programma e sii coerente" ,"stabilisci un obiettivo di memorizzazione chiaro per ogni giorno e mantieni una routine rigorosa. Pianifica del tempo sia per la revisione che per la nuova memorizzazione ogni giorno."));
                    listOfItems.add(new QuareLiaModel("Inizia con le sure brevi" ,"inizia con le sure brevi di juz 30 e poi continua la memorizzazione juz per juz."));
                    listOfItems.add(new QuareLiaModel("Comprendi il significato" ,"prenditi del tempo per comprendere il significato dei versetti che stai memorizzando. Questo aiuta con la comprensione e crea una connessione più profonda con le potenti parole di Allah."));
                    listOfItems.add(new QuareLiaModel("Avere il tuo Mushaf personale" ,"ascoltare attivamente la recitazione mentre segui il Mushaf ti consente di assorbire il ritmo, la melodia e la pronuncia dei versi. Concentrandoti sulla recitazione, sviluppi una connessione più forte tra l'input uditivo e la rappresentazione visiva del testo, rendendo più facile ricordare e conservare i versetti."));
                    listOfItems.add(new QuareLiaModel("Recita regolarmente a un esperto" ,"devi recitare regolarmente a un esperto che può correggere la tua pronuncia e correggerti quando commetti un errore nella recitazione."));
                    listOfItems.add(new QuareLiaModel(" Il nostro dovere verso il Libro di Allah" ," è nostro dovere memorizzarlo correttamente, accettare e seguire la sua guida e farne la costituzione delle nostre vite, la luce dei nostri cuori, il conforto delle nostre anime."));
                    break;
                }
                break;
            // "nl" hashes to 110 * 31 + 108 = 3518; an exact match builds a new list of seven
            // items and the inner break leaves the switch.
            case 3518:
                if (lang.equals("nl")) {
                    listOfItems = new ArrayList<>();
                    listOfItems.add(new QuareLiaModel("Taqwa en oprechtheid", "Stel je vastberaden in dat je de Koran alleen ter wille van Allah gaat memoriseren. Zoek voortdurend hulp en leiding bij Allah en blijf uit de buurt van alle soorten zonden."));
                    listOfItems.add(new QuareLiaModel("Stel een schema op en wees consistent", "Stel elke dag een duidelijk memorisatiedoel vast en houd een strikte routine aan. Plan elke dag tijd in voor zowel herhaling als nieuwe memorisatie."));
                    listOfItems.add(new QuareLiaModel("Begin met korte soera's", "Begin met de korte soera's van juz 30 en vervolg de memorisatie juz voor juz."));
                    listOfItems.add(new QuareLiaModel("Begrijp de betekenis", "Neem de tijd om de betekenis van de verzen die je memoriseert te begrijpen. Dit helpt bij het begrip en creëert een diepere verbinding met de krachtige woorden van Allah."));
                    listOfItems.add(new QuareLiaModel("Heb je eigen persoonlijke Mushaf", "Actief luisteren naar de recitatie terwijl je de Mushaf volgt, stelt je in staat om het ritme, de melodie en de uitspraak van de verzen te absorberen. Door je te concentreren op de recitatie, ontwikkel je een sterkere verbinding tussen de auditieve input en visuele representatie van de tekst, waardoor het gemakkelijker wordt om de verzen te herinneren en te onthouden."));
                    listOfItems.add(new QuareLiaModel("Regelmatig reciteren voor een expert", "Je moet routinematig reciteren voor een expert die je uitspraak kan corrigeren en jou kan corrigeren wanneer je een fout maakt bij het reciteren."));
                    listOfItems.add(new QuareLiaModel("Onze plicht jegens het Boek van Allah", "Het is onze plicht om het goed te memoriseren, de leiding ervan te accepteren en te volgen, en het de grondwet van ons leven te maken, het licht van ons hart, de troost van onze ziel."));
                    break;
                }
                break;
            case 3651:
                if (lang.equals("ru")) {
                    // Seven items replace the English list here, in the same argument order as
                    // every other case.
                    listOfItems = new ArrayList<>();
                    listOfItems.add(new QuareLiaModel("\u0422\u0430\u043a\u0432\u0430 \u0438 \u0438\u0441\u043a\u0440\u0435\u043d\u043d\u043e\u0441\u0442\u044c.", "\u0422\u0432\u0435\u0440\u0434\u043e \u0443\u0441\u0442\u0430\u043d\u043e\u0432\u0438\u0442\u0435 \u043d\u0430\u043c\u0435\u0440\u0435\u043d\u0438\u0435, \u0447\u0442\u043e \u0432\u044b \u0441\u043e\u0431\u0438\u0440\u0430\u0435\u0442\u0435\u0441\u044c \u0437\u0430\u043f\u043e\u043c\u043d\u0438\u0442\u044c \u041a\u043e\u0440\u0430\u043d \u0442\u043e\u043b\u044c\u043a\u043e \u0440\u0430\u0434\u0438 \u0410\u043b\u043b\u0430\u0445\u0430. \u0418\u0449\u0438\u0442\u0435 \u043f\u043e\u0441\u0442\u043e\u044f\u043d\u043d\u043e\u0439 \u043f\u043e\u043c\u043e\u0449\u0438 \u0438 \u0440\u0443\u043a\u043e\u0432\u043e\u0434\u0441\u0442\u0432\u0430 \u0443 \u0410\u043b\u043b\u0430\u0445\u0430 \u0438 \u0434\u0435\u0440\u0436\u0438\u0442\u0435\u0441\u044c \u043f\u043e\u0434\u0430\u043b\u044c\u0448\u0435 \u043e\u0442 \u0432\u0441\u0435\u0445 \u0432\u0438\u0434\u043e\u0432 \u0433\u0440\u0435\u0445\u043e\u0432."));
                    listOfItems.add(new QuareLiaModel("\u0423\u0441\u0442\u0430\u043d\u043e\u0432\u0438\u0442\u0435 \u0440\u0430\u0441\u043f\u0438\u0441\u0430\u043d\u0438\u0435 \u0438 \u0431\u0443\u0434\u044c\u0442\u0435 \u043f\u043e\u0441\u043b\u0435\u0434\u043e\u0432\u0430\u0442\u0435\u043b\u044c\u043d\u044b.", "\u0423\u0441\u0442\u0430\u043d\u043e\u0432\u0438\u0442\u0435 \u0447\u0435\u0442\u043a\u0443\u044e \u0446\u0435\u043b\u044c \u0437\u0430\u043f\u043e\u043c\u0438\u043d\u0430\u043d\u0438\u044f \u043d\u0430 \u043a\u0430\u0436\u0434\u044b\u0439 \u0434\u0435\u043d\u044c \u0438 \u0441\u043e\u0431\u043b\u044e\u0434\u0430\u0439\u0442\u0435 \u0441\u0442\u0440\u043e\u0433\u0438\u0439 \u0440\u0430\u0441\u043f\u043e\u0440\u044f\u0434\u043e\u043a. \u0417\u0430\u043f\u043b\u0430\u043d\u0438\u0440\u0443\u0439\u0442\u0435 \u0432\u0440\u0435\u043c\u044f \u043a\u0430\u043a \u0434\u043b\u044f \u043f\u043e\u0432\u0442\u043e\u0440\u0435\u043d\u0438\u044f, \u0442\u0430\u043a \u0438 \u0434\u043b\u044f \u043d\u043e\u0432\u043e\u0433\u043e \u0437\u0430\u0443\u0447\u0438\u0432\u0430\u043d\u0438\u044f \u043a\u0430\u0436\u0434\u044b\u0439 \u0434\u0435\u043d\u044c."));
                    listOfItems.add(new QuareLiaModel("\u041d\u0430\u0447\u043d\u0438\u0442\u0435 \u0441 \u043a\u043e\u0440\u043e\u0442\u043a\u0438\u0445 \u0441\u0443\u0440.", "\u041d\u0430\u0447\u043d\u0438\u0442\u0435 \u0441 \u043a\u043e\u0440\u043e\u0442\u043a\u0438\u0445 \u0441\u0443\u0440 30-\u0433\u043e \u0434\u0436\u0443\u0437\u0430, \u0430 \u0437\u0430\u0442\u0435\u043c \u043f\u0440\u043e\u0434\u043e\u043b\u0436\u0430\u0439\u0442\u0435 \u0437\u0430\u0443\u0447\u0438\u0432\u0430\u043d\u0438\u0435 \u0434\u0436\u0443\u0437 \u0437\u0430 \u0434\u0436\u0443\u0437\u043e\u043c."));
                    listOfItems.add(new QuareLiaModel(" \u041f\u043e\u0439\u043c\u0438\u0442\u0435 \u0441\u043c\u044b\u0441\u043b.", "\u0423\u0434\u0435\u043b\u0438\u0442\u0435 \u0432\u0440\u0435\u043c\u044f, \u0447\u0442\u043e\u0431\u044b \u043f\u043e\u043d\u044f\u0442\u044c \u0441\u043c\u044b\u0441\u043b \u0430\u044f\u0442\u043e\u0432, \u043a\u043e\u0442\u043e\u0440\u044b\u0435 \u0432\u044b \u0437\u0430\u043f\u043e\u043c\u0438\u043d\u0430\u0435\u0442\u0435. \u042d\u0442\u043e \u043f\u043e\u043c\u043e\u0433\u0430\u0435\u0442 \u0441 \u043f\u043e\u043d\u0438\u043c\u0430\u043d\u0438\u0435\u043c \u0438 \u0441\u043e\u0437\u0434\u0430\u0435\u0442 \u0431\u043e\u043b\u0435\u0435 \u0433\u043b\u0443\u0431\u043e\u043a\u0443\u044e \u0441\u0432\u044f\u0437\u044c \u0441 \u043c\u043e\u0433\u0443\u0449\u0435\u0441\u0442\u0432\u0435\u043d\u043d\u044b\u043c\u0438 \u0441\u043b\u043e\u0432\u0430\u043c\u0438 \u0410\u043b\u043b\u0430\u0445\u0430."));
                    listOfItems.add(new QuareLiaModel("\u0418\u043c\u0435\u0439\u0442\u0435 \u0441\u0432\u043e\u0439 \u0441\u043e\u0431\u0441\u0442\u0432\u0435\u043d\u043d\u044b\u0439 \u043c\u0443\u0441\u0445\u0430\u0444.", "\u0410\u043a\u0442\u0438\u0432\u043d\u043e\u0435 \u043f\u0440\u043e\u0441\u043b\u0443\u0448\u0438\u0432\u0430\u043d\u0438\u0435 \u0447\u0442\u0435\u043d\u0438\u044f, \u0441\u043b\u0435\u0434\u0443\u044f \u0437\u0430 \u043c\u0443\u0441\u0445\u0430\u0444\u043e\u043c, \u043f\u043e\u0437\u0432\u043e\u043b\u044f\u0435\u0442 \u0432\u0430\u043c \u0432\u043f\u0438\u0442\u0430\u0442\u044c \u0440\u0438\u0442\u043c, \u043c\u0435\u043b\u043e\u0434\u0438\u044e \u0438 \u043f\u0440\u043e\u0438\u0437\u043d\u043e\u0448\u0435\u043d\u0438\u0435 \u0430\u044f\u0442\u043e\u0432. \u0421\u043e\u0441\u0440\u0435\u0434\u043e\u0442\u043e\u0447\u0438\u0432\u0448\u0438\u0441\u044c \u043d\u0430 \u0434\u0435\u043a\u043b\u0430\u043c\u0430\u0446\u0438\u0438, \u0432\u044b \u0440\u0430\u0437\u0432\u0438\u0432\u0430\u0435\u0442\u0435 \u0431\u043e\u043b\u0435\u0435 \u0441\u0438\u043b\u044c\u043d\u0443\u044e \u0441\u0432\u044f\u0437\u044c \u043c\u0435\u0436\u0434\u0443 \u0441\u043b\u0443\u0445\u043e\u0432\u044b\u043c \u0432\u043e\u0441\u043f\u0440\u0438\u044f\u0442\u0438\u0435\u043c \u0438 \u0432\u0438\u0437\u0443\u0430\u043b\u044c\u043d\u044b\u043c \u043f\u0440\u0435\u0434\u0441\u0442\u0430\u0432\u043b\u0435\u043d\u0438\u0435\u043c \u0442\u0435\u043a\u0441\u0442\u0430, \u0447\u0442\u043e \u043e\u0431\u043b\u0435\u0433\u0447\u0430\u0435\u0442 \u0437\u0430\u043f\u043e\u043c\u0438\u043d\u0430\u043d\u0438\u0435 \u0438 \u0441\u043e\u0445\u0440\u0430\u043d\u0435\u043d\u0438\u0435 \u0441\u0442\u0438\u0445\u043e\u0432."));
                    listOfItems.add(new QuareLiaModel("\u0420\u0435\u0433\u0443\u043b\u044f\u0440\u043d\u043e \u0434\u0435\u043a\u043b\u0430\u043c\u0438\u0440\u0443\u0439\u0442\u0435 \u041a\u043e\u0440\u0430\u043d \u044d\u043a\u0441\u043f\u0435\u0440\u0442\u0443.", " \u0412\u044b \u0434\u043e\u043b\u0436\u043d\u044b \u0440\u0435\u0433\u0443\u043b\u044f\u0440\u043d\u043e \u0434\u0435\u043a\u043b\u0430\u043c\u0438\u0440\u043e\u0432\u0430\u0442\u044c \u041a\u043e\u0440\u0430\u043d \u044d\u043a\u0441\u043f\u0435\u0440\u0442\u0443, \u043a\u043e\u0442\u043e\u0440\u044b\u0439 \u043c\u043e\u0436\u0435\u0442 \u0438\u0441\u043f\u0440\u0430\u0432\u0438\u0442\u044c \u0432\u0430\u0448\u0435 \u043f\u0440\u043e\u0438\u0437\u043d\u043e\u0448\u0435\u043d\u0438\u0435 \u0438 \u0438\u0441\u043f\u0440\u0430\u0432\u0438\u0442\u044c \u0432\u0430\u0441, \u0435\u0441\u043b\u0438 \u0432\u044b \u0434\u043e\u043f\u0443\u0441\u0442\u0438\u0442\u0435 \u043a\u0430\u043a\u0443\u044e-\u043b\u0438\u0431\u043e \u043e\u0448\u0438\u0431\u043a\u0443 \u0432 \u0434\u0435\u043a\u043b\u0430\u043c\u0430\u0446\u0438\u0438."));
                    listOfItems.add(new QuareLiaModel("\u041d\u0430\u0448 \u0434\u043e\u043b\u0433 \u043f\u043e \u043e\u0442\u043d\u043e\u0448\u0435\u043d\u0438\u044e \u043a \u041a\u043d\u0438\u0433\u0435 \u0410\u043b\u043b\u0430\u0445\u0430. ", " \u041d\u0430\u0448 \u0434\u043e\u043b\u0433 - \u043f\u0440\u0430\u0432\u0438\u043b\u044c\u043d\u043e \u0437\u0430\u043f\u043e\u043c\u043d\u0438\u0442\u044c \u0435\u0435, \u043f\u0440\u0438\u043d\u044f\u0442\u044c \u0438 \u0441\u043b\u0435\u0434\u043e\u0432\u0430\u0442\u044c \u0435\u0435 \u0440\u0443\u043a\u043e\u0432\u043e\u0434\u0441\u0442\u0432\u0443, \u0438 \u0441\u0434\u0435\u043b\u0430\u0442\u044c \u0435\u0435 \u043a\u043e\u043d\u0441\u0442\u0438\u0442\u0443\u0446\u0438\u0435\u0439 \u043d\u0430\u0448\u0435\u0439 \u0436\u0438\u0437\u043d\u0438, \u0441\u0432\u0435\u0442\u043e\u043c \u043d\u0430\u0448\u0438\u0445 \u0441\u0435\u0440\u0434\u0435\u0446, \u0443\u0442\u0435\u0448\u0435\u043d\u0438\u0435\u043c \u043d\u0430\u0448\u0438\u0445 \u0434\u0443\u0448."));
                    break;
                }
                break;
            // "tr" hashes to 116 * 31 + 114 = 3710; an exact match installs a new list of seven
            // items.
            case 3710:
                if (lang.equals("tr")) {
                    listOfItems = new ArrayList<>();
                    listOfItems.add(new QuareLiaModel("Takva ve Samimiyet " ,"Kuran'ı yalnızca Allah rızası için ezberleyeceğinize dair niyetinizi kesinleştirin. Allah'tan sürekli yardım ve rehberlik isteyin ve her türlü günahtan uzak durun."));
                    listOfItems.add(new QuareLiaModel(" Bir Program Belirleyin ve Tutarlı Olun" ,"Her gün için net bir ezberleme hedefi belirleyin ve sıkı bir rutine devam edin. Her gün hem tekrar hem de yeni ezberleme için zaman planlayın."));
                    listOfItems.add(new QuareLiaModel(" Kısa Surelerle Başlayın" ,"30. cüzdeki kısa surelerle başlayın ve ardından cüz cüz ezberlemeye devam edin."));
                    listOfItems.add(new QuareLiaModel("Anlamı Anlayın" ,"Ezberlediğiniz ayetlerin anlamını anlamak için zaman ayırın. Bu, kavramaya yardımcı olur ve Allah'ın güçlü sözleriyle daha derin bir bağlantı oluşturur."));
                    listOfItems.add(new QuareLiaModel("Kendi Kişisel Mushaf'ınıza Sahip Olun" ,"Mushaf'ı takip ederken aktif olarak okunanları dinlemek, ayetlerin ritmini, melodisini ve telaffuzunu özümsemenizi sağlar. Okumaya odaklanarak, metnin işitsel girdisi ile görsel temsili arasında daha güçlü bir bağlantı geliştirirsiniz ve bu da ayetleri hatırlamanızı ve hatırlamanızı kolaylaştırır."));
                    listOfItems.add(new QuareLiaModel("Düzenli Olarak Bir Uzmana Okuyun" ,"Telaffuzunuzu düzeltebilecek ve okumada herhangi bir hata yaptığınızda sizi düzeltebilecek bir uzmana düzenli olarak okumalısınız."));
                    listOfItems.add(new QuareLiaModel("Allah'ın Kitabına Karşı Görevimiz" ,"Onu düzgün bir şekilde ezberlemek, rehberliğini kabul etmek ve takip etmek ve onu hayatımızın anayasası, kalbimizin ışığı, ruhumuzun rahatlığı yapmak görevimizdir."));
                    break;
                }
                break;
            // "ur" hashes to 117 * 31 + 114 = 3741; the exact match installs seven items written
            // as escape sequences, like the ru case.
            case 3741:
                if (lang.equals("ur")) {
                    listOfItems = new ArrayList<>();
                    listOfItems.add(new QuareLiaModel("\u0627\u0644\u062a\u0642\u0648\u0649 \u0648\u0627\u0644\u0625\u062e\u0644\u0627\u0635", " \u0627\u062c\u0639\u0644 \u0646\u064a\u062a\u0643 \u062c\u0627\u0632\u0645\u0629 \u0623\u0646 \u062a\u062d\u0641\u0638 \u0627\u0644\u0642\u0631\u0622\u0646 \u0627\u0644\u0643\u0631\u064a\u0645 \u0644\u0644\u0647 \u0648\u062d\u062f\u0647\u060c \u0648\u0627\u0637\u0644\u0628 \u0627\u0644\u0639\u0648\u0646 \u0648\u0627\u0644\u0647\u062f\u0627\u064a\u0629 \u0645\u0646 \u0627\u0644\u0644\u0647 \u062f\u0627\u0626\u0645\u064b\u0627\u060c \u0648\u0627\u0628\u062a\u0639\u062f \u0639\u0646 \u0643\u0644 \u0623\u0646\u0648\u0627\u0639 \u0627\u0644\u0645\u0639\u0627\u0635\u064a."));
                    listOfItems.add(new QuareLiaModel("\u0636\u0639 \u062c\u062f\u0648\u0644\u064b\u0627 \u0648\u0643\u0646 \u0645\u062a\u0633\u0642\u064b\u0627", "\u062d\u062f\u062f \u0647\u062f\u0641\u064b\u0627 \u0648\u0627\u0636\u062d\u064b\u0627 \u0644\u0644\u062d\u0641\u0638 \u0644\u0643\u0644 \u064a\u0648\u0645 \u0648\u062d\u0627\u0641\u0638 \u0639\u0644\u0649 \u0631\u0648\u062a\u064a\u0646 \u0635\u0627\u0631\u0645. \u062d\u062f\u062f \u0648\u0642\u062a\u064b\u0627 \u0644\u0644\u0645\u0631\u0627\u062c\u0639\u0629 \u0648\u0627\u0644\u062d\u0641\u0638 \u0627\u0644\u062c\u062f\u064a\u062f \u0643\u0644 \u064a\u0648\u0645."));
                    listOfItems.add(new QuareLiaModel("\u0627\u0628\u062f\u0623 \u0628\u0627\u0644\u0633\u0648\u0631 \u0627\u0644\u0642\u0635\u064a\u0631\u0629", "\u0627\u0628\u062f\u0623 \u0628\u0627\u0644\u0633\u0648\u0631 \u0627\u0644\u0642\u0635\u064a\u0631\u0629 \u0645\u0646 \u0627\u0644\u062c\u0632\u0621 \u0627\u0644\u062b\u0644\u0627\u062b\u064a\u0646 \u062b\u0645 \u0648\u0627\u0635\u0644 \u0627\u0644\u062d\u0641\u0638 \u062c\u0632\u0621\u064b\u0627 \u062c\u0632\u0621\u064b\u0627."));
                    listOfItems.add(new QuareLiaModel("\u0641\u0647\u0645 \u0627\u0644\u0645\u0639\u0646\u0649", "\u062e\u0630 \u0627\u0644\u0648\u0642\u062a \u0627\u0644\u0643\u0627\u0641\u064a \u0644\u0641\u0647\u0645 \u0645\u0639\u0627\u0646\u064a \u0627\u0644\u0622\u064a\u0627\u062a \u0627\u0644\u062a\u064a \u062a\u062d\u0641\u0638\u0647\u0627\u060c \u0641\u0647\u0630\u0627 \u064a\u0633\u0627\u0639\u062f \u0639\u0644\u0649 \u0627\u0644\u0641\u0647\u0645 \u0648\u064a\u062e\u0644\u0642 \u0627\u0631\u062a\u0628\u0627\u0637\u064b\u0627 \u0623\u0639\u0645\u0642 \u0628\u0643\u0644\u0645\u0627\u062a \u0627\u0644\u0644\u0647 \u0627\u0644\u0642\u0648\u064a\u0629."));
                    listOfItems.add(new QuareLiaModel("\u0627\u062d\u0635\u0644 \u0639\u0644\u0649 \u0645\u0635\u062d\u0641\u0643 \u0627\u0644\u062e\u0627\u0635", "\u0625\u0646 \u0627\u0644\u0627\u0633\u062a\u0645\u0627\u0639 \u0627\u0644\u0646\u0634\u0637 \u0625\u0644\u0649 \u0627\u0644\u062a\u0644\u0627\u0648\u0629 \u0645\u0639 \u0645\u062a\u0627\u0628\u0639\u0629 \u0627\u0644\u0645\u0635\u062d\u0641 \u064a\u062a\u064a\u062d \u0644\u0643 \u0627\u0633\u062a\u064a\u0639\u0627\u0628 \u0627\u0644\u0625\u064a\u0642\u0627\u0639 \u0648\u0627\u0644\u0644\u062d\u0646 \u0648\u0646\u0637\u0642 \u0627\u0644\u0622\u064a\u0627\u062a. \u0648\u0645\u0646 \u062e\u0644\u0627\u0644 \u0627\u0644\u062a\u0631\u0643\u064a\u0632 \u0639\u0644\u0649 \u0627\u0644\u062a\u0644\u0627\u0648\u0629\u060c \u064a\u0645\u0643\u0646\u0643 \u062a\u0637\u0648\u064a\u0631 \u0627\u0631\u062a\u0628\u0627\u0637 \u0623\u0642\u0648\u0649 \u0628\u064a\u0646 \u0627\u0644\u0645\u062f\u062e\u0644\u0627\u062a \u0627\u0644\u0633\u0645\u0639\u064a\u0629 \u0648\u0627\u0644\u062a\u0645\u062b\u064a\u0644 \u0627\u0644\u0628\u0635\u0631\u064a \u0644\u0644\u0646\u0635\u060c \u0645\u0645\u0627 \u064a\u062c\u0639\u0644 \u0645\u0646 \u0627\u0644\u0633\u0647\u0644 \u062a\u0630\u0643\u0631 \u0627\u0644\u0622\u064a\u0627\u062a \u0648\u0627\u0644\u0627\u062d\u062a\u0641\u0627\u0638 \u0628\u0647\u0627."));
                    listOfItems.add(new QuareLiaModel("\u062a\u0644\u0627\u0648\u0629 \u0645\u0646\u062a\u0638\u0645\u0629 \u0644\u062e\u0628\u064a\u0631", "\u064a\u062c\u0628 \u0639\u0644\u064a\u0643 \u0623\u0646 \u062a\u0642\u0631\u0623 \u0628\u0634\u0643\u0644 \u0631\u0648\u062a\u064a\u0646\u064a \u0639\u0644\u0649 \u062e\u0628\u064a\u0631 \u064a\u0645\u0643\u0646\u0647 \u062a\u0635\u062d\u064a\u062d \u0646\u0637\u0642\u0643 \u0648\u062a\u0635\u062d\u064a\u062d\u0643 \u0639\u0646\u062f\u0645\u0627 \u062a\u0631\u062a\u0643\u0628 \u0623\u064a \u062e\u0637\u0623 \u0641\u064a \u0627\u0644\u062a\u0644\u0627\u0648\u0629. "));
                    listOfItems.add(new QuareLiaModel("\u0648\u0627\u062c\u0628\u0646\u0627 \u062a\u062c\u0627\u0647 \u0643\u062a\u0627\u0628 \u0627\u0644\u0644\u0647", "\u0648\u0645\u0646 \u0627\u0644\u0648\u0627\u062c\u0628 \u0639\u0644\u064a\u0646\u0627 \u0623\u0646 \u0646\u062d\u0641\u0638\u0647 \u0639\u0644\u0649 \u0627\u0644\u0648\u062c\u0647 \u0627\u0644\u0635\u062d\u064a\u062d\u060c \u0648\u0646\u0642\u0628\u0644\u0647 \u0648\u0646\u062a\u0628\u0639 \u0647\u062f\u0627\u064a\u062a\u0647\u060c \u0648\u0646\u062c\u0639\u0644\u0647 \u062f\u0633\u062a\u0648\u0631 \u062d\u064a\u0627\u062a\u0646\u0627\u060c \u0648\u0646\u0648\u0631 \u0642\u0644\u0648\u0628\u0646\u0627\u060c \u0648\u0631\u0627\u062d\u0629 \u0623\u0631\u0648\u0627\u062d\u0646\u0627."));
                    break;
                }
                break;
            // "zh" hashes to 122 * 31 + 104 = 3886, the largest label in this switch; an exact
            // match installs seven escaped items.
            case 3886:
                if (lang.equals("zh")) {
                    listOfItems = new ArrayList<>();
                    listOfItems.add(new QuareLiaModel("\u656c\u754f\u548c\u771f\u8bda" ,"\u575a\u5b9a\u5730\u7acb\u5fd7\uff0c\u53ea\u4e3a\u771f\u4e3b\u800c\u80cc\u8bf5\u300a\u53e4\u5170\u7ecf\u300b\u3002\u4e0d\u65ad\u5bfb\u6c42\u771f\u4e3b\u7684\u5e2e\u52a9\u548c\u6307\u5bfc\uff0c\u8fdc\u79bb\u5404\u79cd\u7f6a\u6076\u3002"));
                    listOfItems.add(new QuareLiaModel("\u5236\u5b9a\u65f6\u95f4\u8868\u5e76\u575a\u6301\u4e0d\u61c8" ,"\u4e3a\u6bcf\u4e00\u5929\u8bbe\u5b9a\u660e\u786e\u7684\u8bb0\u5fc6\u76ee\u6807\uff0c\u5e76\u4fdd\u6301\u4e25\u683c\u7684\u65e5\u5e38\u4e60\u60ef\u3002\u6bcf\u5929\u5b89\u6392\u65f6\u95f4\u8fdb\u884c\u590d\u4e60\u548c\u65b0\u8bb0\u5fc6\u3002"));
                    listOfItems.add(new QuareLiaModel("\u4ece\u77ed\u7bc7\u7ae0\u5f00\u59cb" ,"\u4ece\u7b2c \u4e09\u5341 \u7ae0\u7684\u77ed\u7bc7\u7ae0\u5f00\u59cb\uff0c\u7136\u540e\u7ee7\u7eed\u4e00\u7ae0\u4e00\u7ae0\u5730\u8bb0\u5fc6"));
                    listOfItems.add(new QuareLiaModel("\u7406\u89e3\u542b\u4e49" ,"\u82b1\u65f6\u95f4\u7406\u89e3\u4f60\u6b63\u5728\u8bb0\u5fc6\u7684\u7ecf\u6587\u7684\u542b\u4e49\u3002\u8fd9\u6709\u52a9\u4e8e\u7406\u89e3\u5e76\u4e0e\u771f\u4e3b\u7684\u5f3a\u5927\u8bdd\u8bed\u5efa\u7acb\u66f4\u6df1\u7684\u8054\u7cfb\u3002"));
                    listOfItems.add(new QuareLiaModel("\u62e5\u6709\u81ea\u5df1\u7684\u4e2a\u4eba\u7a46\u6c99\u592b" ,"\u79ef\u6781\u8046\u542c\u6717\u8bf5\uff0c\u540c\u65f6\u8ddf\u7740\u7a46\u6c99\u592b\uff0c\u53ef\u4ee5\u8ba9\u4f60\u5438\u6536\u7ecf\u6587\u7684\u8282\u594f\u3001\u65cb\u5f8b\u548c\u53d1\u97f3\u3002\u901a\u8fc7\u4e13\u6ce8\u4e8e\u6717\u8bf5\uff0c\u60a8\u53ef\u4ee5\u5728\u6587\u672c\u7684\u542c\u89c9\u8f93\u5165\u548c\u89c6\u89c9\u8868\u73b0\u4e4b\u95f4\u5efa\u7acb\u66f4\u7d27\u5bc6\u7684\u8054\u7cfb\uff0c\u4ece\u800c\u66f4\u5bb9\u6613\u56de\u5fc6\u548c\u4fdd\u7559\u7ecf\u6587\u3002"));
                    listOfItems.add(new QuareLiaModel("\u6211\u4eec\u5bf9\u771f\u4e3b\u4e4b\u4e66\u7684\u8d23\u4efb" ,"\u60a8\u5fc5\u987b\u5b9a\u671f\u5411\u4e13\u5bb6\u6717\u8bf5\uff0c\u4ed6\u4eec\u53ef\u4ee5\u7ea0\u6b63\u60a8\u7684\u53d1\u97f3\u5e76\u5728\u60a8\u6717\u8bf5\u65f6\u72af\u4efb\u4f55\u9519\u8bef\u65f6\u7ea0\u6b63\u60a8\u3002"));
                    listOfItems.add(new QuareLiaModel("\u7406\u89e3\u542b\u4e49" ,"\u6211\u4eec\u6709\u8d23\u4efb\u6b63\u786e\u5730\u8bb0\u4f4f\u5b83\uff0c\u63a5\u53d7\u5e76\u9075\u5faa\u5b83\u7684\u6307\u5bfc\uff0c\u5e76\u4f7f\u5b83\u6210\u4e3a\u6211\u4eec\u751f\u6d3b\u7684\u7ec4\u6210\u90e8\u5206\uff0c\u6211\u4eec\u5fc3\u7075\u7684\u5149\u8292\uff0c\u6211\u4eec\u7075\u9b42\u7684\u6170\u85c9\u3002"));
                    break;
                }
                break;
            // "bn" hashes to 98 * 31 + 110 = 3148. Case labels need not appear in numeric order;
            // the switch jumps by value, so this label being smaller than the ones above changes
            // nothing.
            case 3148:
                if (lang.equals("bn")) {
                    // This case appends five items rather than the seven held by the other lists,
                    // and the adapter receives that five-item list as it is.
                    listOfItems = new ArrayList<>();
                    listOfItems.add(new QuareLiaModel("\u09a4\u09be\u0995\u0993\u09af\u09bc\u09be \u098f\u09ac\u0982 \u0986\u09a8\u09cd\u09a4\u09b0\u09bf\u0995\u09a4\u09be" ,"\u09a6\u09b0\u09c2\u09a6 \u09aa\u09a1\u09bc\u09c1\u09a8 \u098f\u09ac\u0982 \u0986\u09b2\u09cd\u09b2\u09be\u09b9\u09b0 \u0995\u09be\u099b\u09c7 \u0995\u09cd\u09b0\u09ae\u09be\u0997\u09a4 \u09a6\u09cb\u09af\u09bc\u09be \u0995\u09b0\u09c1\u09a8 \u09af\u09be\u09a4\u09c7 \u0986\u09aa\u09a8\u09bf \u098f\u099f\u09bf \u09ae\u09c1\u0996\u09b8\u09cd\u09a4 \u0995\u09b0\u09a4\u09c7 \u09b8\u09be\u09b9\u09be\u09af\u09cd\u09af \u0995\u09b0\u09c7\u09a8, \u09b9\u09c7 \u0986\u09b2\u09cd\u09b2\u09be\u09b9 \u0986\u09ae\u09be\u0995\u09c7 \u0995\u09c1\u09b0\u0986\u09a8 \u09ae\u09c1\u0996\u09b8\u09cd\u09a5 \u0995\u09b0\u09a4\u09c7 \u09b8\u09be\u09b9\u09be\u09af\u09cd\u09af \u0995\u09b0\u09c1\u09a8\u0964"));
                    listOfItems.add(new QuareLiaModel("\u098f\u0995\u099f\u09bf \u09b8\u09be\u09ae\u099e\u09cd\u099c\u09b8\u09cd\u09af\u09aa\u09c2\u09b0\u09cd\u09a3 \u09b8\u09ae\u09af\u09bc\u09b8\u09c2\u099a\u09c0 \u09b8\u09c7\u099f \u0995\u09b0\u09c1\u09a8" ,"\u0986\u09aa\u09a8\u09be\u09b0 \u09ae\u09c1\u0996\u09b8\u09cd\u09a5 \u09af\u09be\u09a4\u09cd\u09b0\u09be\u09af\u09bc \u0986\u09a4\u09cd\u09ae\u09ac\u09bf\u09b6\u09cd\u09ac\u09be\u09b8 \u098f\u09ac\u0982 \u0997\u09a4\u09bf \u09ac\u09be\u09a1\u09bc\u09be\u09a4\u09c7 \u099b\u09cb\u099f \u09b8\u09c2\u09b0\u09be \u09ac\u09be \u0986\u09af\u09bc\u09be\u09a4\u0997\u09c1\u09b2\u09bf \u09b6\u09c1\u09a8\u09c7 \u09ae\u09c1\u0996\u09b8\u09cd\u09a4 \u0995\u09b0\u09be \u09b6\u09c1\u09b0\u09c1 \u0995\u09b0\u09c1\u09a8\u0964"));
                    listOfItems.add(new QuareLiaModel("\u099b\u09cb\u099f \u09b8\u09c2\u09b0\u09be \u09ac\u09be \u0986\u09af\u09bc\u09be\u09a4 \u09a6\u09bf\u09af\u09bc\u09c7 \u09b6\u09c1\u09b0\u09c1 \u0995\u09b0\u09c1\u09a8" ,"\u09a6\u09b0\u09c2\u09a6 \u09aa\u09a1\u09bc\u09c1\u09a8 \u098f\u09ac\u0982 \u0995\u09cd\u09b0\u09ae\u09be\u0997\u09a4 \u0986\u09b2\u09cd\u09b2\u09be\u09b9\u09b0 \u0995\u09be\u099b\u09c7 \u09a6\u09cb\u09af\u09bc\u09be \u0995\u09b0\u09c1\u09a8 \u09af\u09be\u09a4\u09c7 \u0986\u09aa\u09a8\u09bf \u098f\u099f\u09bf \u09ae\u09c1\u0996\u09b8\u09cd\u09a4 \u0995\u09b0\u09a4\u09c7 \u09b8\u09be\u09b9\u09be\u09af\u09cd\u09af \u0995\u09b0\u09c7\u09a8, \u09b9\u09c7 \u0986\u09b2\u09cd\u09b2\u09be\u09b9 \u0986\u09ae\u09be\u0995\u09c7 \u0995\u09c1\u09b0\u0986\u09a8 \u09ae\u09c1\u0996\u09b8\u09cd\u09a5 \u0995\u09b0\u09a4\u09c7 \u09b8\u09be\u09b9\u09be\u09af\u09cd\u09af \u0995\u09b0\u09c1\u09a8\u0964"));
                    listOfItems.add(new QuareLiaModel("\u0985\u09b0\u09cd\u09a5 \u09ac\u09c1\u099d\u09c1\u09a8" ,"\u0986\u09aa\u09a8\u09bf \u09af\u09c7 \u0986\u09af\u09bc\u09be\u09a4\u0997\u09c1\u09b2\u09bf \u09ae\u09c1\u0996\u09b8\u09cd\u09a4 \u0995\u09b0\u099b\u09c7\u09a8 \u09a4\u09be\u09b0 \u0985\u09b0\u09cd\u09a5 \u09ac\u09c1\u099d\u09a4\u09c7 \u09b8\u09ae\u09af\u09bc \u09a8\u09bf\u09a8\u0964 \u098f\u099f\u09bf \u09ac\u09cb\u099d\u09be\u09b0 \u099c\u09a8\u09cd\u09af \u09b8\u09be\u09b9\u09be\u09af\u09cd\u09af \u0995\u09b0\u09c7 \u098f\u09ac\u0982 \u0995\u09c1\u09b0\u0986\u09a8\u09c7\u09b0 \u09b6\u09ac\u09cd\u09a6\u0997\u09c1\u09b2\u09bf\u09b0 \u09b8\u09be\u09a5\u09c7 \u098f\u0995\u099f\u09bf \u0997\u09ad\u09c0\u09b0 \u09b8\u0982\u09af\u09cb\u0997 \u09a4\u09c8\u09b0\u09bf \u0995\u09b0\u09c7\u0964"));
                    listOfItems.add(new QuareLiaModel("\u09b8\u0995\u09cd\u09b0\u09bf\u09af\u09bc\u09ad\u09be\u09ac\u09c7 \u0986\u09ac\u09c3\u09a4\u09cd\u09a4\u09bf \u09b6\u09c1\u09a8\u09c1\u09a8" ,"\u09ae\u09c1\u09b8\u09be\u09ab\u09c7\u09b0 \u09b8\u09be\u09a5\u09c7 \u0985\u09a8\u09c1\u09b8\u09b0\u09a3 \u0995\u09b0\u09be\u09b0 \u09b8\u09ae\u09af\u09bc \u09b8\u0995\u09cd\u09b0\u09bf\u09af\u09bc\u09ad\u09be\u09ac\u09c7 \u0986\u09ac\u09c3\u09a4\u09cd\u09a4\u09bf \u09b6\u09cb\u09a8\u09be\u09b0 \u09ab\u09b2\u09c7 \u0986\u09aa\u09a8\u09bf \u0986\u09af\u09bc\u09be\u09a4\u09c7\u09b0 \u099b\u09a8\u09cd\u09a6, \u09b8\u09c1\u09b0 \u098f\u09ac\u0982 \u0989\u099a\u09cd\u099a\u09be\u09b0\u09a3 \u09b6\u09cb\u09b7\u09a3 \u0995\u09b0\u09a4\u09c7 \u09aa\u09be\u09b0\u09ac\u09c7\u09a8\u0964 \u0986\u09ac\u09c3\u09a4\u09cd\u09a4\u09bf\u09b0 \u0989\u09aa\u09b0 \u09ae\u09a8\u09cb\u09af\u09cb\u0997 \u0995\u09c7\u09a8\u09cd\u09a6\u09cd\u09b0\u09c0\u09ad\u09c2\u09a4 \u0995\u09b0\u09c7, \u0986\u09aa\u09a8\u09bf \u098f\u0995\u099f\u09bf \u09ac\u09bf\u0995\u09be\u09b6 \u0998\u099f\u09be\u09a8\u0964 \u09b6\u09cd\u09b0\u09ac\u09a3\u09c0\u09af\u09bc \u0987\u09a8\u09aa\u09c1\u099f \u098f\u09ac\u0982 \u09aa\u09be\u09a0\u09cd\u09af\u09c7\u09b0 \u09ad\u09bf\u099c\u09cd\u09af\u09c1\u09af\u09bc\u09be\u09b2 \u0989\u09aa\u09b8\u09cd\u09a5\u09be\u09aa\u09a8\u09be\u09b0 \u09ae\u09a7\u09cd\u09af\u09c7 \u09b6\u0995\u09cd\u09a4\u09bf\u09b6\u09be\u09b2\u09c0 \u09b8\u0982\u09af\u09cb\u0997, \u0986\u09af\u09bc\u09be\u09a4\u0997\u09c1\u09b2\u09bf \u09b8\u09cd\u09ae\u09b0\u09a3 \u0995\u09b0\u09be \u098f\u09ac\u0982 \u09a7\u09b0\u09c7 \u09b0\u09be\u0996\u09be \u09b8\u09b9\u099c \u0995\u09b0\u09c7 \u09a4\u09cb\u09b2\u09c7\u0964"));
                    break;
                }
                break;
            // "ar" hashes to 97 * 31 + 114 = 3121, the smallest label here; an exact match
            // installs seven escaped items.
            case 3121:
                if (lang.equals("ar")) {
                    listOfItems = new ArrayList<>();
                    listOfItems.add(new QuareLiaModel("\u0627\u0644\u062a\u0642\u0648\u0649 \u0648\u0627\u0644\u0625\u062e\u0644\u0627\u0635", " \u0627\u062c\u0639\u0644 \u0646\u064a\u062a\u0643 \u062c\u0627\u0632\u0645\u0629 \u0623\u0646 \u062a\u062d\u0641\u0638 \u0627\u0644\u0642\u0631\u0622\u0646 \u0627\u0644\u0643\u0631\u064a\u0645 \u0644\u0644\u0647 \u0648\u062d\u062f\u0647\u060c \u0648\u0627\u0637\u0644\u0628 \u0627\u0644\u0639\u0648\u0646 \u0648\u0627\u0644\u0647\u062f\u0627\u064a\u0629 \u0645\u0646 \u0627\u0644\u0644\u0647 \u062f\u0627\u0626\u0645\u064b\u0627\u060c \u0648\u0627\u0628\u062a\u0639\u062f \u0639\u0646 \u0643\u0644 \u0623\u0646\u0648\u0627\u0639 \u0627\u0644\u0645\u0639\u0627\u0635\u064a."));
                    listOfItems.add(new QuareLiaModel("\u0636\u0639 \u062c\u062f\u0648\u0644\u064b\u0627 \u0648\u0643\u0646 \u0645\u062a\u0633\u0642\u064b\u0627", "\u062d\u062f\u062f \u0647\u062f\u0641\u064b\u0627 \u0648\u0627\u0636\u062d\u064b\u0627 \u0644\u0644\u062d\u0641\u0638 \u0644\u0643\u0644 \u064a\u0648\u0645 \u0648\u062d\u0627\u0641\u0638 \u0639\u0644\u0649 \u0631\u0648\u062a\u064a\u0646 \u0635\u0627\u0631\u0645. \u062d\u062f\u062f \u0648\u0642\u062a\u064b\u0627 \u0644\u0644\u0645\u0631\u0627\u062c\u0639\u0629 \u0648\u0627\u0644\u062d\u0641\u0638 \u0627\u0644\u062c\u062f\u064a\u062f \u0643\u0644 \u064a\u0648\u0645."));
                    listOfItems.add(new QuareLiaModel("\u0627\u0628\u062f\u0623 \u0628\u0627\u0644\u0633\u0648\u0631 \u0627\u0644\u0642\u0635\u064a\u0631\u0629", "\u0627\u0628\u062f\u0623 \u0628\u0627\u0644\u0633\u0648\u0631 \u0627\u0644\u0642\u0635\u064a\u0631\u0629 \u0645\u0646 \u0627\u0644\u062c\u0632\u0621 \u0627\u0644\u062b\u0644\u0627\u062b\u064a\u0646 \u062b\u0645 \u0648\u0627\u0635\u0644 \u0627\u0644\u062d\u0641\u0638 \u062c\u0632\u0621\u064b\u0627 \u062c\u0632\u0621\u064b\u0627."));
                    listOfItems.add(new QuareLiaModel("\u0641\u0647\u0645 \u0627\u0644\u0645\u0639\u0646\u0649", "\u062e\u0630 \u0627\u0644\u0648\u0642\u062a \u0627\u0644\u0643\u0627\u0641\u064a \u0644\u0641\u0647\u0645 \u0645\u0639\u0627\u0646\u064a \u0627\u0644\u0622\u064a\u0627\u062a \u0627\u0644\u062a\u064a \u062a\u062d\u0641\u0638\u0647\u0627\u060c \u0641\u0647\u0630\u0627 \u064a\u0633\u0627\u0639\u062f \u0639\u0644\u0649 \u0627\u0644\u0641\u0647\u0645 \u0648\u064a\u062e\u0644\u0642 \u0627\u0631\u062a\u0628\u0627\u0637\u064b\u0627 \u0623\u0639\u0645\u0642 \u0628\u0643\u0644\u0645\u0627\u062a \u0627\u0644\u0644\u0647 \u0627\u0644\u0642\u0648\u064a\u0629."));
                    listOfItems.add(new QuareLiaModel("\u0627\u062d\u0635\u0644 \u0639\u0644\u0649 \u0645\u0635\u062d\u0641\u0643 \u0627\u0644\u062e\u0627\u0635", "\u0625\u0646 \u0627\u0644\u0627\u0633\u062a\u0645\u0627\u0639 \u0627\u0644\u0646\u0634\u0637 \u0625\u0644\u0649 \u0627\u0644\u062a\u0644\u0627\u0648\u0629 \u0645\u0639 \u0645\u062a\u0627\u0628\u0639\u0629 \u0627\u0644\u0645\u0635\u062d\u0641 \u064a\u062a\u064a\u062d \u0644\u0643 \u0627\u0633\u062a\u064a\u0639\u0627\u0628 \u0627\u0644\u0625\u064a\u0642\u0627\u0639 \u0648\u0627\u0644\u0644\u062d\u0646 \u0648\u0646\u0637\u0642 \u0627\u0644\u0622\u064a\u0627\u062a. \u0648\u0645\u0646 \u062e\u0644\u0627\u0644 \u0627\u0644\u062a\u0631\u0643\u064a\u0632 \u0639\u0644\u0649 \u0627\u0644\u062a\u0644\u0627\u0648\u0629\u060c \u064a\u0645\u0643\u0646\u0643 \u062a\u0637\u0648\u064a\u0631 \u0627\u0631\u062a\u0628\u0627\u0637 \u0623\u0642\u0648\u0649 \u0628\u064a\u0646 \u0627\u0644\u0645\u062f\u062e\u0644\u0627\u062a \u0627\u0644\u0633\u0645\u0639\u064a\u0629 \u0648\u0627\u0644\u062a\u0645\u062b\u064a\u0644 \u0627\u0644\u0628\u0635\u0631\u064a \u0644\u0644\u0646\u0635\u060c \u0645\u0645\u0627 \u064a\u062c\u0639\u0644 \u0645\u0646 \u0627\u0644\u0633\u0647\u0644 \u062a\u0630\u0643\u0631 \u0627\u0644\u0622\u064a\u0627\u062a \u0648\u0627\u0644\u0627\u062d\u062a\u0641\u0627\u0638 \u0628\u0647\u0627."));
                    listOfItems.add(new QuareLiaModel("\u062a\u0644\u0627\u0648\u0629 \u0645\u0646\u062a\u0638\u0645\u0629 \u0644\u062e\u0628\u064a\u0631", "\u064a\u062c\u0628 \u0639\u0644\u064a\u0643 \u0623\u0646 \u062a\u0642\u0631\u0623 \u0628\u0634\u0643\u0644 \u0631\u0648\u062a\u064a\u0646\u064a \u0639\u0644\u0649 \u062e\u0628\u064a\u0631 \u064a\u0645\u0643\u0646\u0647 \u062a\u0635\u062d\u064a\u062d \u0646\u0637\u0642\u0643 \u0648\u062a\u0635\u062d\u064a\u062d\u0643 \u0639\u0646\u062f\u0645\u0627 \u062a\u0631\u062a\u0643\u0628 \u0623\u064a \u062e\u0637\u0623 \u0641\u064a \u0627\u0644\u062a\u0644\u0627\u0648\u0629. "));
                    listOfItems.add(new QuareLiaModel("\u0648\u0627\u062c\u0628\u0646\u0627 \u062a\u062c\u0627\u0647 \u0643\u062a\u0627\u0628 \u0627\u0644\u0644\u0647", "\u0648\u0645\u0646 \u0627\u0644\u0648\u0627\u062c\u0628 \u0639\u0644\u064a\u0646\u0627 \u0623\u0646 \u0646\u062d\u0641\u0638\u0647 \u0639\u0644\u0649 \u0627\u0644\u0648\u062c\u0647 \u0627\u0644\u0635\u062d\u064a\u062d\u060c \u0648\u0646\u0642\u0628\u0644\u0647 \u0648\u0646\u062a\u0628\u0639 \u0647\u062f\u0627\u064a\u062a\u0647\u060c \u0648\u0646\u062c\u0639\u0644\u0647 \u062f\u0633\u062a\u0648\u0631 \u062d\u064a\u0627\u062a\u0646\u0627\u060c \u0648\u0646\u0648\u0631 \u0642\u0644\u0648\u0628\u0646\u0627\u060c \u0648\u0631\u0627\u062d\u0629 \u0623\u0631\u0648\u0627\u062d\u0646\u0627."));
                    break;
                }
                // Outer break for a code hashing to 3121 that is not "ar"; as this is the last
                // case, leaving here and reaching the end of the switch have the same effect.
                break;
        }
        // Every path out of the switch arrives here with listOfItems pointing to exactly one list:
        // either the English defaults or the single replacement chosen above. A new adapter is
        // made on each call, so the RecyclerView always gets an adapter built from the list just
        // chosen.
        tipsAdapter = new TipsAdapter(listOfItems);
        // Reads the field once into a local, so the null check and the RecyclerView lookup below
        // use the same binding value.
        FragmentMemorizeTipsBinding fragmentQuareLiaBinding = binding;
        // A null binding means createBinding has not stored a binding on this instance, so there
        // is no RecyclerView to attach to and the method throws instead.
        if (fragmentQuareLiaBinding == null) {
            // Throws UninitializedPropertyAccessException with binding in its message; tipsAdapter
            // has already been replaced by the time this runs.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            // throwUninitializedPropertyAccessException always throws, so this line is never
            // reached. It ends the branch as far as Java can see, so the code below may treat
            // fragmentQuareLiaBinding as non-null.
            throw null;
        }
        // The second argument 1 is LinearLayoutManager.VERTICAL and false turns off reverse
        // layout, so the first tip in the list sits at the top. requireContext throws
        // IllegalStateException when the fragment is not attached to a context, so this part must
        // run while the fragment is attached.
        LinearLayoutManager linearLayotManager = new LinearLayoutManager(requireContext(), 1, false);
        // The cast holds when binding came from createBinding, which builds the binding only
        // around a child it found and cast to RecyclerView.
        RecyclerView rv = (RecyclerView) fragmentQuareLiaBinding.recyclerView;
        // The layout manager is set next to the adapter because RecyclerView does not lay out any
        // items without one; attaching only the adapter would leave the list empty on screen.
        rv.setLayoutManager(linearLayotManager);
        rv.setAdapter(tipsAdapter);
    }

    /**
     * Inflates the tips layout and builds a FragmentMemorizeTipsBinding from its root and
     * recyclerView child, storing it in binding as a side effect. It either returns that binding
     * or throws; it never returns null. Calling it again inflates a new view tree and overwrites
     * binding, so onViewCreated wires whichever binding was made last.
     */
    @Override
    public ViewBinding createBinding(ViewGroup container) {
        // attachToRoot is false: the container only supplies layout parameters for the root, and
        // the returned view is the inflated root rather than the container. LayoutInflater also
        // accepts a null container, in which case the root gets no parent layout parameters.
        View inflate = getLayoutInflater().inflate(R.layout.fragment_memorize_tips, container, false);
        // Kept only to name the missing view in the exception message at the end of this method.
        int id = R.id.recyclerView;
        // findChildViewById searches the inflated tree and returns null when no view carries this
        // ID; the result is cast to RecyclerView, so a view of another type with this ID would
        // throw ClassCastException here.
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.recyclerView);
        if (recyclerView != null) {
            // The inflated root is cast to LinearLayoutCompat, so the layout's root element must
            // be of that type or this line throws ClassCastException.
            FragmentMemorizeTipsBinding fragmentQuareLiaBinding = new FragmentMemorizeTipsBinding(16, (LinearLayoutCompat) inflate, recyclerView);
            // Stored before returning so that onViewCreated can find the binding later through the
            // field.
            binding = fragmentQuareLiaBinding;
            return fragmentQuareLiaBinding;
        }
        // Failure path when the layout has no view with this ID; getResourceName yields a name of
        // the form package:id/entry, so the message shows exactly which required view is missing.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }
}
