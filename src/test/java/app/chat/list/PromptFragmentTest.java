package app.chat.list;

import com.we.chatbird.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class PromptFragmentTest {

    /** The prompt tab follows the chat list while its view is up, and stops once its view is taken down. */
    @Test
    public void aTakenDownViewNoLongerFollowsTheChatList() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        PromptFragment prompt = (PromptFragment) main.getSupportFragmentManager().getFragments().get(1);
        assertTrue(prompt.viewModel.getChats().hasObservers());

        main.getSupportFragmentManager().beginTransaction().detach(prompt).commitNow();

        assertFalse(prompt.viewModel.getChats().hasObservers());
    }
}
